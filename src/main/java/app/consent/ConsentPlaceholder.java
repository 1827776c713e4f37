/*
 * Empty final class that declares no fields or methods.
 */
package app.consent;

public final class ConsentPlaceholder {}
