package analytics.core;

/** Runs its work on the worker once a delay has passed; scheduling again restarts the delay. */
public abstract class TaskScheduler implements Runnable {
    private final ServiceContext context;

    public TaskScheduler(ServiceContext context) {
        this.context = context;
    }

    public void schedule(long delayMillis) {
        context.cancel(this);
        context.schedule(this, delayMillis);
    }

    public void cancel() {
        context.cancel(this);
    }
}
