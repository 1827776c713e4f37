package api.client;

/** Tells the manager when the app changes between foreground and background (message 1). */
public final class Logger implements AppStateTracker.Listener {
    private final ApiManager manager;

    public Logger(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStateChanged(boolean foreground) {
        ApiManager.getHandler(manager).sendMessage(ApiManager.getHandler(manager).obtainMessage(1, foreground));
    }
}
