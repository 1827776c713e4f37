/*
 * Abstract Runnable whose run is native, with an int state field starting at zero.
 */
package app.executor;

import android.support.util.Qf9YX8yP3;

public abstract class NativeTask implements Runnable {
    public int state = 0;

    static {
        Qf9YX8yP3.classes4Init0(139);
    }

    public abstract void oOOOo0();

    @Override
    public native void run();

    public native int O0O0O0O();

    public native void o0o0ooo(int state);
}
