/*
 * Builds a FormFactory: setModule stores the StringPair config and returns this builder for
 * chaining. build passes that config to Checks.checkBuilderRequirement and then creates an
 * AppComponent tied to the parent component.
 */
package app.consent;

public final class ConsentFormComponentBuilder implements ComponentBuilder {

  public final ConsentComponent2 parent;
  public StringPair config;

  public ConsentFormComponentBuilder(ConsentComponent2 parent, ConsentFlags consentFlags) {
    this.parent = parent;
  }

  @Override
  public final ComponentBuilder setModule(StringPair config) {
    this.config = config;
    return this;
  }

  @Override
  public final FormFactory build() {
    Checks.checkBuilderRequirement(config, StringPair.class);
    return new AppComponent(parent, config, null);
  }
}
