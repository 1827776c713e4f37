/*
 * Holds one ModuleFactory created at class load; getInstance returns that same object on every
 * call.
 */
package app.consent;

/**
 * Module wrapper.
 */
public final class ModuleHolder {
    public static final ModuleFactory instance = new ModuleFactory();

    public static ModuleFactory getInstance() {
        return instance;
    }
}
