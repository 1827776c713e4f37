/*
 * Each get returns the shared main-thread handler from ThreadUtils, checked non-null.
 */
package app.consent;

/** Supplies the main-thread handler. */
public final class ModuleFactory implements Factory {
    @Override
    public Object get() {
        return Checks.checkNotNull(ThreadUtils.mainHandler);
    }
}
