/*
 * Final class with no members, so it cannot be subclassed and carries no state or behavior.
 */
package ads.nativead;

public final class AdUtil {
}
