package internal;

import android.os.Handler;
import android.os.Looper;

/** A handler bound to the given looper. */
public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }
}
