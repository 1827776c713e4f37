package app.consent;

public final class SharedInstanceHolder {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final ConnectionStatusTask instance = new ConnectionStatusTask();

    public static ConnectionStatusTask getInstance() {
        return instance;
    }
}
