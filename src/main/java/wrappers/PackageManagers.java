package wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

/** The package manager of a context. */
public final class PackageManagers {
    private PackageManagers() {
    }

    public static PackageManager get(Context context) {
        return context.getPackageManager();
    }
}
