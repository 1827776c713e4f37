/*
 * Final class with no members, so it has no state or behavior.
 */
package app.common;

public final class AvailabilityUtil {}
