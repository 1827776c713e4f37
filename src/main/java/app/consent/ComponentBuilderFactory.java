package app.consent;

/** Makes a new form builder on the consent graph for each form. */
public final class ComponentBuilderFactory implements Factory {
    private final ConsentComponent2 component;

    public ComponentBuilderFactory(ConsentComponent2 component) {
        this.component = component;
    }

    @Override
    public ComponentBuilder get() {
        return new ConsentFormComponentBuilder(component, null);
    }
}
