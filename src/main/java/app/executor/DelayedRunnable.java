/*
 * NativeTask whose oOOOo0 override is native; its constructor only stores the executor, delay and
 * Runnable it is given.
 */
package app.executor;

import android.support.util.Qf9YX8yP3;

public class DelayedRunnable extends NativeTask {
    public final NativeExecutor executor;
    public final long delay;
    public final Runnable runnable;

    static {
        Qf9YX8yP3.classes4Init0(928);
    }

    public DelayedRunnable(NativeExecutor executor, long delay, Runnable runnable) {
        this.executor = executor;
        this.delay = delay;
        this.runnable = runnable;
    }

    @Override
    public native void oOOOo0();
}
