package component.registry;

/** Base of the app's component registries. */
public class ComponentRegistry {
}
