package timing;

import android.os.SystemClock;

/** A source of time: wall-clock and since boot. */
public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
