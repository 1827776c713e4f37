package dynamite;

import dalvik.system.PathClassLoader;

/** Loads a module's classes from its APK before asking the parent, except the platform's own. */
public final class ModuleClassLoader extends PathClassLoader {
    public ModuleClassLoader(String apkPath, ClassLoader parent) {
        super(apkPath, parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("java.") && !name.startsWith("android.")) {
            try {
                return findClass(name);
            } catch (ClassNotFoundException ignored) {
                // Not in the module: the parent may have it.
            }
        }
        return super.loadClass(name, resolve);
    }
}
