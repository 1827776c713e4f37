/*
 * An unchecked wrapper for a throwable; continuation runners unwrap an Exception cause before
 * failing.
 */
package tasks;

import androidx.annotation.NonNull;

public class WrappedException extends RuntimeException {
    public WrappedException(@NonNull Throwable cause) {
        super(cause);
    }
}
