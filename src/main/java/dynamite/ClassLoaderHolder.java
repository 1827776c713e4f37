package dynamite;

import androidx.annotation.Nullable;

/**
 * The class loader of remote modules shared by every app class loader in the process. It is the
 * context class loader of the thread named "GmsDynamite"; null until a loader has been put there.
 */
public final class ClassLoaderHolder {
    private static final String THREAD_NAME = "GmsDynamite";

    private ClassLoaderHolder() {
    }

    @Nullable
    public static synchronized ClassLoader getLoader() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (THREAD_NAME.equals(thread.getName())) {
                return thread.getContextClassLoader();
            }
        }
        return null;
    }
}
