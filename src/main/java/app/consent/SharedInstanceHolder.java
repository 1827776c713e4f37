/*
 * Holds one ExecutorProvider, created when the class loads and returned by every getInstance call.
 */
package app.consent;

public final class SharedInstanceHolder {
    public static final ExecutorProvider instance = new ExecutorProvider();

    public static ExecutorProvider getInstance() {
        return instance;
    }
}
