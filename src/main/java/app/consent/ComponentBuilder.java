/*
 * Builder contract: supply a StringPair module, then build a FormFactory.
 */
package app.consent;

/**
 * Builds app components.
 */
public interface ComponentBuilder {
    FormFactory build();
    ComponentBuilder setModule(StringPair module);
}
