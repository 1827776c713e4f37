/*
 * Owns three thread pools, a fixed pool of two threads, a cached pool and a single-thread pool,
 * all created in the constructor. The methods that take Runnables, delays and NativeTasks are
 * native.
 */
package app.executor;

import android.support.util.Qf9YX8yP3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NativeExecutor {
    public ExecutorService fixedPool = null;
    public ExecutorService cachedPool = null;
    public ExecutorService singlePool = null;

    static {
        Qf9YX8yP3.classes4Init0(384);
    }

    public NativeExecutor() {
        fixedPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }

    /**
     * INSTANCE is built when this holder class is first initialised, so the JVM creates it once.
     */
    public static final class NativeExecutorHolder{
        public static final NativeExecutor INSTANCE = new NativeExecutor();
        public static NativeExecutor getInstance(){return INSTANCE;}
    }

    public static native NativeExecutor O0O0O0O();

    public native void o0o0Ooo(Runnable runnable);

    public native void o0OOOOo(Runnable runnable, long delay);

    public native void o0o0ooo(NativeTask task);

    public native void oOOOo0(NativeTask task, int poolId);
}
