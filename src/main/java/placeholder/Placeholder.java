/*
 * Declares Placeholder, an empty final class that no other class can extend.
 */
package placeholder;

public final class Placeholder {}
