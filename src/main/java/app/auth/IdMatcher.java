/*
 * Objects.equals treats two nulls as equal. Arrays.hashCode gives equal hashes for equal sequences
 * of values.
 */
package app.auth;

import java.util.Arrays;
import java.util.Objects;

/** Null-safe equality and hashing of ids. */
public final class IdMatcher {
    private IdMatcher() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }
}
