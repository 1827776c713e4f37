/*
 * Declares a final class with no fields or methods.
 */
package app.measurement.bridge;

public final class EmptyHolder {

}
