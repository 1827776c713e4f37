/*
 * Final class declaring no fields or methods of its own.
 */
package app.consent;

public final class ConsentUtils {
}
