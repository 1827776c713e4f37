package tasks;

public final class SuccessNotifier implements Runnable {

    public final SuccessListenerHolder owner;
    public final Task task;

    public SuccessNotifier(SuccessListenerHolder safeOnSuccessListener, Task task) {
        this.owner = safeOnSuccessListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is read again under the holder's lock, so a listener that is null at run
        // time skips delivery even if it was set when scheduled.
        Object key = SuccessListenerHolder.getLock(this.owner);
        synchronized (key) {
            SuccessListenerHolder safeOnSuccessListener = this.owner;
            if (SuccessListenerHolder.getListener(safeOnSuccessListener) != null) {
                SuccessListenerHolder.getListener(safeOnSuccessListener).onSuccess(task.getResult());
            }
        }
    }
}
