package app.consent;

public final class ConsentFormComponentBuilder implements ComponentBuilder {

  public final LifecycleFragment parent;
  public StringPair config;

  public ConsentFormComponentBuilder(LifecycleFragment parent, ConsentFlags consentFlags) {
    this.parent = parent;
  }

  @Override
  public final ComponentBuilder setConfig(StringPair config) {
    this.config = config;
    return this;
  }

  @Override
  public final FormFactory build() {
    // The config must be set before build; the parent fragment is passed through unchanged.
    Checks.checkBuilderRequirement(config, StringPair.class);
    return new ConsentFormComponent(parent, config, null);
  }
}
