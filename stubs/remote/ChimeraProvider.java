// Stand-in for the platform services' module provider (authority com.google.android.gms.chimera),
// which is not on this machine. It answers the version and APK path of the modules installed in
// it, and it makes a loaded module's context: the services package's context, whose class loader
// loads the module's classes. Tests install modules and register it with Robolectric.
package remote;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChimeraProvider extends ContentProvider {
    public static final String AUTHORITY = "com.google.android.gms.chimera";
    private static final Map<String, Integer> VERSIONS = new HashMap<>();
    private static final Map<String, Integer> STAGING_VERSIONS = new HashMap<>();
    /** The loader version the provider reports; 2 and up use loadModule2NoCrashUtils. */
    public static int loaderVersion = 2;

    public static void installModule(String moduleId, int version, int stagingVersion) {
        VERSIONS.put(moduleId, version);
        STAGING_VERSIONS.put(moduleId, stagingVersion);
    }

    public static void clearModules() {
        VERSIONS.clear();
        STAGING_VERSIONS.clear();
    }

    public static int versionOf(String moduleId, boolean staging) {
        Integer version = (staging ? STAGING_VERSIONS : VERSIONS).get(moduleId);
        return version != null ? version : 0;
    }

    private static String apkPathOf(String moduleId) {
        return "/data/app/com.google.android.gms/modules/" + moduleId + ".apk";
    }

    /** The services' context for an installed module at the given version; null otherwise. */
    public static Context moduleContext(Context context, String moduleId, int version) {
        if (version <= 0 || version != versionOf(moduleId, false) && version != versionOf(moduleId, true)) {
            return null;
        }
        try {
            return context.createPackageContext("com.google.android.gms",
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Cursor versionCursor(String moduleId, boolean staging) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"version", "moduleId", "apkPath", "loaderVersion"});
        int version = versionOf(moduleId, staging);
        cursor.addRow(new Object[] {version, moduleId, version > 0 ? apkPathOf(moduleId) : null, loaderVersion});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 2) {
            return null;
        }
        return versionCursor(segments.get(1), "api_force_staging".equals(segments.get(0)));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
