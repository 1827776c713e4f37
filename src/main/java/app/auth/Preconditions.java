/*
 * Static checks that throw at once and otherwise return the checked value, so they can be used
 * inline. Null references throw NullPointerException, and bad arguments throw
 * IllegalArgumentException. Bad state and calls from the wrong thread throw IllegalStateException.
 */
package app.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Argument, state and thread checks; each throws at once when its condition fails. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * String.valueOf turns a null message into "null", not an exception.
     */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * Same as checkNotNull with a message.
     */
    public static <T> T requireNonNull(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    public static <T> T requireNotNull(T reference) {
        return checkNotNull(reference);
    }

    public static String requireNonEmpty(String string) {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /** A copy of the given items, none of which may be null. */
    public static <T> List<T> copyScopes(Collection<T> items) {
        // The result is a new list, so later changes to the input do not reach it.
        List<T> copy = new ArrayList<>();
        for (T item : checkNotNull(items)) {
            // Example: for [a, null], a is copied, then "null element" is thrown and nothing is
            // returned.
            copy.add(checkNotNull(item, "null element"));
        }
        return copy;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** The caller must run on the given handler's thread. */
    public static void checkHandlerThread(Handler handler) {
        // A thread without a looper has myLooper() null, which never equals a handler's looper, so
        // it fails.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName()
                    + " thread, but got " + Thread.currentThread().getName() + ".");
        }
    }

    public static void checkNotMainThread() {
        // Compares loopers, so only the main thread fails this check.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }

    /** The caller must not run on the shared background thread that API calls are handled on. */
    public static void checkNotBackgroundThread() {
        // Until the background thread has been created this passes on every thread.
        if (BackgroundThreadHolder.isCurrentThread()) {
            throw new IllegalStateException("Must not be called on the API handler thread");
        }
    }
}
