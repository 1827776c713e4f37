/*
 * Declares an empty final class with no fields or methods.
 */
package analytics.core;

public final class Placeholder {
}
