package internal;

import android.os.Handler;
import android.os.Looper;

/** A handler bound to the given looper, on which task listeners are posted. */
public class TaskHandler extends Handler {
    public TaskHandler(Looper looper) {
        super(looper);
    }
}
