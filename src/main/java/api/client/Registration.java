package api.client;

/** A listener registered on a connection; its task runs when the connection is suspended. */
public final class Registration {
    public final Runnable task;

    public Registration(Runnable task) {
        this.task = task;
    }
}
