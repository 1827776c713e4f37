/*
 * Empty class with no members; DelegatingFormLoadListener takes one as a constructor argument.
 */
package app.consent;

public final class ConsentModule {}
