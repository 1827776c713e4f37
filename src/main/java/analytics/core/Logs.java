/*
 * Wraps android.util.Log under one tag. Each level method returns a fresh Level holding that
 * priority, and Level writes through Log.println using the outer tag.
 */
package analytics.core;

import android.util.Log;

/** The measurement client's log, by level. */
public final class Logs {
    private final String tag;

    public Logs(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public Level info() {
        return new Level(Log.INFO);
    }

    public Level debug() {
        return new Level(Log.DEBUG);
    }

    public Level warn() {
        return new Level(Log.WARN);
    }

    public Level error() {
        return new Level(Log.ERROR);
    }

    /** Writes messages at one level. */
    public final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        /**
         * Appends the value after a colon, so log("Failed", 3) writes "Failed: 3"; a null value
         * prints as null.
         */
        public void log(String message, Object value) {
            Log.println(priority, tag, message + ": " + value);
        }
    }
}
