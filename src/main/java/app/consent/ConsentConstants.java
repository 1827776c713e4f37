/*
 * Final class declaring no fields or methods, usable only as a type name.
 */
package app.consent;

public final class ConsentConstants {
}
