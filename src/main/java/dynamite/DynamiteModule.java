/*
 * Loads a named module either from the app's own code or from a remote package, and reports module
 * versions for both. load() asks a VersionPolicy to choose local or remote through a
 * VersionSource, then returns a DynamiteModule around the chosen Context. A remote module is
 * created either by a V2 loader living in a separate class loader or by a V1 loader built from the
 * remote package. The route is decided by getRemoteVersion and cached in static fields under the
 * class lock, along with the APK path and loader version read from a content provider. Two
 * thread-locals carry per-call state: the provider's result cursor, which version checks park and
 * load() passes on and closes, and the request start time.
 */
package dynamite;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.IdMatcher;
import app.auth.Preconditions;

import app.common.ApiAvailability;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import dalvik.system.DelegateLastClassLoader;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import reporting.ErrorReporter;
import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class DynamiteModule {
    /**
     * Per-thread slot for a CursorHolder. load() installs a fresh holder for its duration and
     * restores the caller's afterward, so nested loads each own their cursor. Outside load() the
     * slot is normally null, and storeCursor then refuses.
     */
    public static final ThreadLocal cursorHolder = new ThreadLocal<>();
    /**
     * Start time of the current load(), taken from SystemClock.elapsedRealtime and sent with
     * provider and loader queries. load() treats 0 as unset and removes the entry on exit in that
     * case.
     */
    public static final ThreadLocal requestStartTime = new ZeroLongSupplier();
    public final Context context;
    /**
     * Route cache: TRUE selects the V2 loader in a separate class loader, FALSE the V1 loader from
     * the remote package, and null means not yet decided. It is written under the class lock by
     * getRemoteVersion and read by load.
     */
    @Nullable
    public static Boolean useRemoteLoader = null;
    /**
     * V1 loader cached by getDynamiteLoader. Only a successful creation is stored, so a failure is
     * retried on the next call.
     */
    @Nullable
    public static DynamiteLoader dynamiteLoader = null;
    /**
     * Set by initLoaderV2. While it is null, load's V2 path fails with a LoadingException.
     */
    @Nullable
    public static DynamiteLoaderV2 loaderV2 = null;
    /**
     * Loader version from the provider's optional loaderVersion column, -1 until read. A value of
     * 2 or more makes load call loadModule2NoCrashUtils.
     */
    public static int loaderVersion = -1;
    /**
     * When true, getRemoteVersion skips the V2 setup and marks the route as V1. It is set by
     * isValidGmsCore for a package outside the system image and by the provider's disable column.
     */
    public static boolean forceLoaderV1 = false;
    /**
     * APK path from column 2 of the provider cursor. A null or empty value makes getRemoteVersion
     * return the version without building a class loader.
     */
    @Nullable
    public static String remoteApkPath = null;
    /**
     * Cached result of the package check in isValidGmsCore; null until the first check runs.
     */
    @Nullable
    public static Boolean gmsCoreValid = null;

    /**
     * Looked up by name in the application class loader; its {@code sClassLoader} field decides the loading route.
     */
    public static class ClassLoaderMarker {
        /**
         * null means undecided, and the system class loader marks the V1 route. Any other loader
         * is the one holding the V2 loader classes. getRemoteVersion reads and writes the field
         * reflectively while holding the declaring class's lock.
         */
        @Nullable
        public static ClassLoader sClassLoader;
    }

    /**
     * Returns the V1 loader, creating it on first use under the class lock from the remote
     * package's own class loader. queryLocalInterface returns a same-process implementation when
     * the binder offers one; otherwise the binder is wrapped in a DynamiteLoader proxy. Any
     * exception, including a failed cast to IBinder, is logged and yields null.
     */
    @Nullable
    public static DynamiteLoader getDynamiteLoader(Context context) {
        synchronized (DynamiteModule.class) {
            if (dynamiteLoader != null) {
                return dynamiteLoader;
            }
            try {
                // Both flags are needed to load the package's classes.
                Context packageContext = context.createPackageContext("com.google.android.gms",
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                ClassLoader classLoader = packageContext.getClassLoader();
                IBinder binder = (IBinder) classLoader.loadClass("com.google.android.gms.chimera.container.DynamiteLoaderImpl").newInstance();
                DynamiteLoader loader;
                if (binder == null) {
                    loader = null;
                } else {
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamite.IDynamiteLoader");
                    if (iInterface instanceof DynamiteLoader) {
                        loader = (DynamiteLoader) iInterface;
                    } else {
                        loader = new DynamiteLoader(binder);
                    }
                }
                if (loader == null) {
                    return null;
                }
                dynamiteLoader = loader;
                return loader;
            } catch (Exception e) {
                String valueOf = String.valueOf(e.getMessage());
                Log.e("DynamiteModule", "Failed to load IDynamiteLoader from GmsCore: ".concat(valueOf));
                return null;
            }
        }
    }

    /**
     * Hands the cursor to the current thread's holder. It returns true only when a holder exists
     * and is still empty; the caller must then stop owning and must not close the cursor. A second
     * cursor in the same load is refused, so the first one stays.
     */
    public static boolean storeCursor(Cursor cursor) {
        CursorHolder holder = (CursorHolder) cursorHolder.get();
        if (holder == null || holder.cursor != null) {
            return false;
        }
        holder.cursor = cursor;
        return true;
    }

    /**
     * Checks once whether the remote package can be used, then reuses the cached answer. A cached
     * TRUE returns at once, and a cached FALSE skips the check and returns false with an error
     * log. To pass, the availability lookup must return 0 and the provider authority must resolve
     * to the expected package name.
     */
    public static boolean isValidGmsCore(Context context) {
        Boolean enabled = Boolean.TRUE;
        if (enabled.equals(null)) {
            return true;
        }
        if (enabled.equals(gmsCoreValid)) {
            return true;
        }
        Boolean cached = gmsCoreValid;
        boolean valid = false;
        if (cached == null) {
            // A null result means the authority is not registered, which fails the check.
            ProviderInfo resolveContentProvider = context.getPackageManager().resolveContentProvider("com.google.android.gms.chimera", 0);
            if (ApiAvailability.getInstance().resolveErrorCode(context, 10000000) == 0 && resolveContentProvider != null
                    && "com.google.android.gms".equals(resolveContentProvider.packageName)) {
                valid = true;
            }
            // Cached even when false, so a missing provider is not looked up again in this
            // process.
            gmsCoreValid = valid;
            if (valid) {
                ApplicationInfo applicationInfo = resolveContentProvider.applicationInfo;
                // 129 is 1 + 128, so this tests bits 0 and 7 of the flags. When neither bit is
                // set, the package counts as outside the system image and the V2 route is turned
                // off.
                if (applicationInfo != null && (applicationInfo.flags & 129) == 0) {
                    Log.i("DynamiteModule", "Non-system-image GmsCore APK, forcing V1");
                    forceLoaderV1 = true;
                }
            }
        }
        if (!valid) {
            Log.e("DynamiteModule", "Invalid GmsCore APK, remote loading disabled.");
        }
        return valid;
    }

    /**
     * Instantiates the V2 loader class from the given class loader and caches it in loaderV2. A
     * same-process interface is used when the binder offers one; otherwise the binder gets a
     * proxy. The listed reflection failures become a LoadingException and leave the previous
     * loaderV2 in place.
     */
    public static void initLoaderV2(ClassLoader classLoader) throws LoadingException {
        DynamiteLoaderV2 loader;
        try {
            IBinder binder = (IBinder) classLoader.loadClass("com.google.android.gms.dynamiteloader.DynamiteLoaderV2").getConstructor(new Class[0]).newInstance(new Object[0]);
            if (binder == null) {
                loader = null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamite.IDynamiteLoaderV2");
                if (iInterface instanceof DynamiteLoaderV2) {
                    loader = (DynamiteLoaderV2) iInterface;
                } else {
                    loader = new DynamiteLoaderV2(binder);
                }
            }
            loaderV2 = loader;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            throw new LoadingException("Failed to instantiate dynamite loader", e, (LoadDetails) null);
        }
    }

    /**
     * A local module needs no class loading. The given context is wrapped as is, so instantiate()
     * resolves classes through the app's own class loader.
     */
    public static DynamiteModule loadLocal(Context context, String moduleId) {
        String valueOf = String.valueOf(moduleId);
        Log.i("DynamiteModule", "Selected local version of ".concat(valueOf));
        return new DynamiteModule(context);
    }

    public static int getRemoteVersionFromProvider(Context context, String moduleId, boolean forceStaging, boolean requireLoaderV2) throws LoadingException {
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            long startTime = (Long) requestStartTime.get();
            // true != forceStaging is just !forceStaging: false picks the api path, and true picks
            // api_force_staging.
            cursor = contentResolver.query(new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").path(true != forceStaging ? "api" : "api_force_staging").appendPath(moduleId).appendQueryParameter("requestStartTime", String.valueOf(startTime)).build(), null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                Log.w("DynamiteModule", "Failed to retrieve remote module version.");
                throw new LoadingException("Failed to connect to dynamite module ContentResolver.", (LoadDetails) null);
            }
            boolean disableLoaderV2 = false;
            // Column 0 holds the version. A version of 0 or less skips all bookkeeping, and the
            // cursor is then closed in finally.
            int version = cursor.getInt(0);
            if (version > 0) {
                synchronized (DynamiteModule.class) {
                    remoteApkPath = cursor.getString(2);
                    int columnIndex = cursor.getColumnIndex("loaderVersion");
                    if (columnIndex >= 0) {
                        loaderVersion = cursor.getInt(columnIndex);
                    }
                    // forceLoaderV1 is only rewritten when this column exists. An absent column
                    // keeps an earlier setting, such as the one from isValidGmsCore.
                    int disableIndex = cursor.getColumnIndex("disableStandaloneDynamiteLoader2");
                    if (disableIndex >= 0) {
                        if (cursor.getInt(disableIndex) != 0) {
                            disableLoaderV2 = true;
                        }
                        forceLoaderV1 = disableLoaderV2;
                    }
                }
                // The cursor now belongs to the thread's holder and is closed by load()
                if (storeCursor(cursor)) {
                    cursor = null;
                }
            }
            // The cursor may already be parked by now, so it survives this exception.
            // getRemoteVersion passes true here, so a disabled V2 loader sends it to the V1 route.
            if (requireLoaderV2 && disableLoaderV2) {
                throw new LoadingException("forcing fallback to container DynamiteLoader impl", (LoadDetails) null);
            }
            return version;
        } catch (Exception e) {
            // LoadingExceptions pass through unchanged; any other exception is wrapped with its
            // message.
            if (e instanceof LoadingException) {
                throw (LoadingException) e;
            }
            throw new LoadingException("V2 version check failed: " + e.getMessage(), e, (LoadDetails) null);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads the version from a descriptor class bundled in the app, found through the module id in
     * its package name; id "foo" loads ...descriptors.foo.ModuleDescriptor. The static MODULE_ID
     * must match the requested id, or 0 is returned. Every failure, including a missing class,
     * also yields 0.
     */
    public static int getLocalVersion(@NonNull Context context, @NonNull String moduleId) {
        try {
            Class cls = context.getApplicationContext().getClassLoader().loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Field declaredField = cls.getDeclaredField("MODULE_ID");
            Field versionField = cls.getDeclaredField("MODULE_VERSION");
            if (!IdMatcher.isEqual(declaredField.get(null), moduleId)) {
                String valueOf = String.valueOf(declaredField.get(null));
                // The capacity is only a size hint; the builder grows if the text is longer.
                StringBuilder sb = new StringBuilder(valueOf.length() + 51 + moduleId.length());
                sb.append("Module descriptor id '");
                sb.append(valueOf);
                sb.append("' didn't match expected id '");
                sb.append(moduleId);
                sb.append("'");
                Log.e("DynamiteModule", sb.toString());
                return 0;
            }
            return versionField.getInt(null);
        } catch (ClassNotFoundException e) {
            StringBuilder sb2 = new StringBuilder(moduleId.length() + 45);
            sb2.append("Local module descriptor class for ");
            sb2.append(moduleId);
            sb2.append(" not found.");
            Log.w("DynamiteModule", sb2.toString());
            return 0;
        } catch (Exception e) {
            String valueOf2 = String.valueOf(e.getMessage());
            Log.e("DynamiteModule", "Failed to load module descriptor class: ".concat(valueOf2));
            return 0;
        }
    }

    /**
     * Returns a module's remote version, with 0 meaning none is available. If useRemoteLoader is
     * still null it first decides the loading route and caches it. The decision reads
     * ClassLoaderMarker.sClassLoader as loaded by the app class loader, so all callers sharing
     * that loader see one choice. Any Throwable is reported through ErrorReporter and rethrown.
     */
    public static int getRemoteVersion(@NonNull Context context, @NonNull String moduleId, boolean forceStaging) {
        try {
            Boolean useRemote;
            synchronized (DynamiteModule.class) {
                useRemote = useRemoteLoader;
                if (useRemote == null) {
                    try {
                        // Loading the marker by name through the app class loader reaches the copy
                        // of the class owned by that loader, rather than the one this class sees
                        // directly.
                        Field declaredField = context.getApplicationContext().getClassLoader().loadClass(ClassLoaderMarker.class.getName()).getDeclaredField("sClassLoader");
                        // Locking the declaring class serialises access to the field among all
                        // code sharing it, on top of this class's own lock.
                        synchronized (declaredField.getDeclaringClass()) {
                            ClassLoader classLoader = (ClassLoader) declaredField.get(null);
                            // The system class loader marks the V1 route; it is written below
                            // after a failed or skipped V2 setup.
                            if (classLoader == ClassLoader.getSystemClassLoader()) {
                                useRemote = Boolean.FALSE;
                            } else if (classLoader != null) {
                                // A class loader stored earlier already holds the V2 loader
                                // classes. A failure here is swallowed and leaves loaderV2 unset,
                                // so load later reports that it was not cached.
                                try {
                                    initLoaderV2(classLoader);
                                } catch (LoadingException ignored) {
                                }
                                useRemote = Boolean.TRUE;
                            } else {
                                // Returns without caching a route, so the next call repeats the
                                // decision.
                                if (!isValidGmsCore(context)) {
                                    return 0;
                                }
                                Boolean enabled = Boolean.TRUE;
                                if (!forceLoaderV1 && !enabled.equals(null)) {
                                    try {
                                        // Passing requireLoaderV2 as true makes the provider's
                                        // disable flag throw. That lands in the catch below and
                                        // selects V1.
                                        int remoteVersionFromProvider = getRemoteVersionFromProvider(context, moduleId, forceStaging, true);
                                        String apkPath = remoteApkPath;
                                        // With no APK path the version is returned, but neither
                                        // the route nor the marker field is set.
                                        if (apkPath == null || apkPath.isEmpty()) {
                                            return remoteVersionFromProvider;
                                        }
                                        ClassLoader loader = ClassLoaderHolder.getLoader();
                                        if (loader == null) {
                                            // From API 29 the platform DelegateLastClassLoader
                                            // searches the APK before its parent; older releases
                                            // use ModuleClassLoader.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                String path = remoteApkPath;
                                                Preconditions.checkNotNull(path);
                                                loader = new DelegateLastClassLoader(path, ClassLoader.getSystemClassLoader());
                                            } else {
                                                String path = remoteApkPath;
                                                Preconditions.checkNotNull(path);
                                                loader = new ModuleClassLoader(path, ClassLoader.getSystemClassLoader());
                                            }
                                        }
                                        initLoaderV2(loader);
                                        // Storing the loader in the marker sends later decisions
                                        // to the non-null branch above, which only sets up the V2
                                        // loader again.
                                        declaredField.set(null, loader);
                                        useRemoteLoader = enabled;
                                        return remoteVersionFromProvider;
                                    } catch (LoadingException e) {
                                        // Marking with the system class loader makes every later
                                        // decision pick V1 directly.
                                        declaredField.set(null, ClassLoader.getSystemClassLoader());
                                    }
                                } else {
                                    declaredField.set(null, ClassLoader.getSystemClassLoader());
                                }
                                useRemote = Boolean.FALSE;
                            }
                        }
                    } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
                        Log.w("DynamiteModule", "Failed to load module via V2: ".concat(e.toString()));
                        useRemote = Boolean.FALSE;
                    }
                    // The early returns above either cached TRUE themselves or left the route
                    // undecided.
                    useRemoteLoader = useRemote;
                }
            }
            // On the V2 route the version comes from the provider, which also parks its cursor for
            // load. A failure here gives 0.
            if (useRemote) {
                try {
                    return getRemoteVersionFromProvider(context, moduleId, forceStaging, false);
                } catch (LoadingException e2) {
                    String valueOf = String.valueOf(e2.getMessage());
                    Log.w("DynamiteModule", "Failed to retrieve remote module version: ".concat(valueOf));
                    return 0;
                }
            } else {
                // V1 route: the remote package's loader is asked directly, using the method that
                // matches its reported interface version.
                DynamiteLoader loader = getDynamiteLoader(context);
                if (loader != null) {
                    Cursor cursor = null;
                    try {
                        int version = loader.getVersion();
                        // Below version 3 no cursor is returned, so nothing is parked, and load
                        // later uses createModuleContext2 or createModuleContext.
                        if (version < 3) {
                            if (version == 2) {
                                Log.w("DynamiteModule", "IDynamite loader version = 2, no high precision latency measurement.");
                                return loader.getModuleVersion(ObjectWrapper.wrap(context), moduleId, forceStaging);
                            }
                            Log.w("DynamiteModule", "IDynamite loader version < 2, falling back to getModuleVersion2");
                            return loader.getModuleVersion2(ObjectWrapper.wrap(context), moduleId, forceStaging);
                        }
                        // A cursor already parked in this thread's holder is reused instead of
                        // querying again.
                        CursorHolder holder = (CursorHolder) cursorHolder.get();
                        if (holder != null && holder.cursor != null) {
                            return holder.cursor.getInt(0);
                        }
                        cursor = (Cursor) ObjectWrapper.unwrap(loader.queryModuleVersion(ObjectWrapper.wrap(context), moduleId, forceStaging, (Long) requestStartTime.get()));
                        if (cursor != null && cursor.moveToFirst()) {
                            int i = cursor.getInt(0);
                            // Only a positive version is parked. If the version is not positive,
                            // or the holder is missing or already full, the cursor is closed right
                            // away.
                            if (i > 0 && storeCursor(cursor)) {
                                cursor = null;
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                            return i;
                        }
                        Log.w("DynamiteModule", "Failed to retrieve remote module version.");
                        if (cursor != null) {
                            cursor.close();
                        }
                        return 0;
                    } catch (RemoteException e3) {
                        String valueOf2 = String.valueOf(e3.getMessage());
                        Log.w("DynamiteModule", "Failed to retrieve remote module version: ".concat(valueOf2));
                        if (cursor != null) {
                            cursor.close();
                        }
                        return 0;
                    } catch (Throwable th) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw th;
                    }
                } else {
                    return 0;
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report(context, e);
            throw e;
        }
    }

    /**
     * Remote version with forceStaging false; the local version is not consulted.
     */
    public static int getVersion(@NonNull Context context, @NonNull String moduleId) {
        return getRemoteVersion(context, moduleId, false);
    }

    /**
     * Picks and loads a module version. The policy, given defaultVersionSource, returns -1 for
     * local or 1 for remote, and the matching branch returns a DynamiteModule around the right
     * Context. If the remote load fails, load falls back to local when the policy, asked again,
     * still answers -1. Thread-local state is swapped in at the start and restored in finally, so
     * calls may nest.
     */
    @NonNull
    @ResultIgnorabilityUnspecified
    public static DynamiteModule load(@NonNull Context context, @NonNull VersionPolicy versionPolicy, @NonNull String moduleId) throws LoadingException {
        // Checked up front because loadLocal wraps the application context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            throw new LoadingException("null application Context", (LoadDetails) null);
        }
        CursorHolder previousHolder = (CursorHolder) cursorHolder.get();
        // A fresh holder for this call; the previous one is kept and restored in finally.
        CursorHolder currentHolder = new CursorHolder(null);
        cursorHolder.set(currentHolder);
        ThreadLocal threadLocal = requestStartTime;
        long longValue = (Long) threadLocal.get();
        try {
            // Stamped for this call, so queries made during version selection send it along.
            threadLocal.set(SystemClock.elapsedRealtime());
            VersionPolicy.SelectionResult selectVersion = versionPolicy.selectVersion(context, moduleId, defaultVersionSource);
            String str2 = "Considering local module ";
            String str3 = " and remote module ";
            String str4 = ":";
            StringBuilder sb = new StringBuilder(str2.length() + moduleId.length() + moduleId.length() + str3.length() + 23);
            sb.append(str2);
            sb.append(moduleId);
            sb.append(str4);
            sb.append(selectVersion.localVersion);
            sb.append(str3);
            sb.append(moduleId);
            sb.append(str4);
            sb.append(selectVersion.remoteVersion);
            Log.i("DynamiteModule", sb.toString());
            int selectionCode = selectVersion.selectionCode;
            // Rejects code 0, local with version 0, and remote with version 0. For example, code 1
            // with remote 0 skips to the "No acceptable module" error, while code 1 with remote 5
            // goes on to the remote branch.
            if (selectionCode != 0 && (selectionCode != -1 || selectVersion.localVersion != 0)
                    && (selectionCode != 1 || selectVersion.remoteVersion != 0)) {
                if (selectionCode == -1) {
                    return loadLocal(applicationContext, moduleId);
                }
                // Any other code that passed the test above ends here; for example, 2 throws.
                if (selectionCode != 1) {
                    throw new LoadingException("VersionPolicy returned invalid code:" + selectionCode, (LoadDetails) null);
                }
                try {
                    int remoteVersion = selectVersion.remoteVersion;
                    try {
                        Boolean useRemote;
                        synchronized (DynamiteModule.class) {
                            // With a cached FALSE this throws, and the outer catch then tries the
                            // local fallback.
                            if (!isValidGmsCore(context)) {
                                throw new LoadingException("Remote loading disabled", (LoadDetails) null);
                            }
                            useRemote = useRemoteLoader;
                        }
                        // Still null when no version check on this thread decided the route, for
                        // example when getRemoteVersion returned early.
                        if (useRemote == null) {
                            throw new LoadingException("Failed to determine which loading route to use.", (LoadDetails) null);
                        }
                        if (useRemote) {
                            Log.i("DynamiteModule", "Selected remote version of " + moduleId + ", version >= " + remoteVersion);
                            DynamiteLoaderV2 cachedLoaderV2;
                            synchronized (DynamiteModule.class) {
                                cachedLoaderV2 = loaderV2;
                            }
                            if (cachedLoaderV2 == null) {
                                throw new LoadingException("DynamiteLoaderV2 was not cached.", (LoadDetails) null);
                            }
                            // The cursor must come from this call's holder, filled during version
                            // selection; a holder from an outer load is not visible here.
                            CursorHolder holder = (CursorHolder) cursorHolder.get();
                            if (holder == null || holder.cursor == null) {
                                throw new LoadingException("No result cursor", (LoadDetails) null);
                            }
                            Context moduleApplicationContext = context.getApplicationContext();
                            Cursor cursor = holder.cursor;
                            ObjectWrapper.wrap(null);
                            boolean useNoCrashUtils;
                            synchronized (DynamiteModule.class) {
                                // loaderVersion is read under the same lock that
                                // getRemoteVersionFromProvider uses to write it.
                                useNoCrashUtils = loaderVersion >= 2;
                            }
                            IObjectWrapper moduleContextWrapper;
                            if (useNoCrashUtils) {
                                Log.v("DynamiteModule", "Dynamite loader version >= 2, using loadModule2NoCrashUtils");
                                moduleContextWrapper = cachedLoaderV2.loadModule2NoCrashUtils(ObjectWrapper.wrap(moduleApplicationContext), moduleId, remoteVersion, ObjectWrapper.wrap(cursor));
                            } else {
                                Log.w("DynamiteModule", "Dynamite loader version < 2, falling back to loadModule2");
                                moduleContextWrapper = cachedLoaderV2.loadModule2(ObjectWrapper.wrap(moduleApplicationContext), moduleId, remoteVersion, ObjectWrapper.wrap(cursor));
                            }
                            // The loader returns the module's Context wrapped; null means it could
                            // not create one.
                            Context moduleContext = (Context) ObjectWrapper.unwrap(moduleContextWrapper);
                            if (moduleContext == null) {
                                throw new LoadingException("Failed to get module context", (LoadDetails) null);
                            }
                            return new DynamiteModule(moduleContext);
                        }
                        Log.i("DynamiteModule", "Selected remote version of " + moduleId + ", version >= " + remoteVersion);
                        DynamiteLoader loader = getDynamiteLoader(context);
                        if (loader == null) {
                            throw new LoadingException("Failed to create IDynamiteLoader.", (LoadDetails) null);
                        }
                        int version = loader.getVersion();
                        IObjectWrapper moduleContextWrapper;
                        // Version 3 or more passes the parked cursor, which is null when no
                        // positive version was parked.
                        if (version >= 3) {
                            CursorHolder holder = (CursorHolder) cursorHolder.get();
                            if (holder == null) {
                                throw new LoadingException("No cached result cursor holder", (LoadDetails) null);
                            }
                            moduleContextWrapper = loader.createModuleContextWithCursor(ObjectWrapper.wrap(context), moduleId, remoteVersion, ObjectWrapper.wrap(holder.cursor));
                        } else if (version == 2) {
                            Log.w("DynamiteModule", "IDynamite loader version = 2");
                            moduleContextWrapper = loader.createModuleContext2(ObjectWrapper.wrap(context), moduleId, remoteVersion);
                        } else {
                            Log.w("DynamiteModule", "Dynamite loader version < 2, falling back to createModuleContext");
                            moduleContextWrapper = loader.createModuleContext(ObjectWrapper.wrap(context), moduleId, remoteVersion);
                        }
                        Object moduleContext = ObjectWrapper.unwrap(moduleContextWrapper);
                        if (moduleContext == null) {
                            throw new LoadingException("Failed to load remote module.", (LoadDetails) null);
                        }
                        return new DynamiteModule((Context) moduleContext);
                    } catch (RemoteException e) {
                        throw new LoadingException("Failed to load remote module.", e, (LoadDetails) null);
                    } catch (LoadingException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.report(context, e);
                        throw new LoadingException("Failed to load remote module.", e, (LoadDetails) null);
                    }
                } catch (LoadingException e) {
                    String valueOf = String.valueOf(e.getMessage());
                    Log.w("DynamiteModule", "Failed to load remote module: ".concat(valueOf));
                    int localVersion = selectVersion.localVersion;
                    // The policy is asked again with a ClientStateLog built from the local version
                    // and 0. Falling back needs a nonzero local version and a -1 answer: local 3
                    // with a -1 answer loads local, while local 0 throws at once.
                    if (localVersion == 0 || versionPolicy.selectVersion(context, moduleId, new ClientStateLog(localVersion, 0)).selectionCode != -1) {
                        throw new LoadingException("Remote load failed. No local fallback found.", (Throwable) e, (LoadDetails) null);
                    }
                }
                return loadLocal(applicationContext, moduleId);
            }
            // Reached from the rejection test above. The message lists both versions, for example
            // local 0 and remote 0.
            String valueOf2 = String.valueOf(moduleId);
            StringBuilder sb3 = new StringBuilder(valueOf2.length() + 78);
            sb3.append("No acceptable module ");
            sb3.append(valueOf2);
            sb3.append(" found. Local version is ");
            sb3.append(selectVersion.localVersion);
            sb3.append(" and remote version is ");
            sb3.append(selectVersion.remoteVersion);
            sb3.append(".");
            throw new LoadingException(sb3.toString(), (LoadDetails) null);
        } finally {
            // A saved value of 0 counts as never set, so the entry is removed rather than stored.
            if (longValue == 0) {
                requestStartTime.remove();
            } else {
                requestStartTime.set(longValue);
            }
            // Closes whatever cursor this call parked, whether or not a loader used it, then
            // restores the caller's holder.
            Cursor cursor4 = currentHolder.cursor;
            if (cursor4 != null) {
                cursor4.close();
            }
            cursorHolder.set(previousHolder);
        }
    }

    /**
     * Predefined policies, created in the static block below; load reads selectionCode,
     * localVersion and remoteVersion from their results.
     */
    @NonNull
    public static final VersionPolicy remoteFirst;
    @NonNull
    public static final VersionPolicy localFirst;
    @NonNull
    public static final VersionPolicy localOnly;
    @NonNull
    public static final VersionPolicy remoteOnly;
    @NonNull
    public static final VersionPolicy fallback;
    @NonNull
    public static final VersionPolicy strict;
    @NonNull
    public static final VersionPolicy lenient;
    /**
     * Version source that load passes to every policy.
     */
    public static final VersionPolicy.VersionSource defaultVersionSource;

    /**
     * Creates an instance of a class from the module Context's class loader using its no-arg
     * constructor. For a remote module, that is the loader of the Context returned by the remote
     * loader. Lookup and construction failures are wrapped in a LoadingException naming the class.
     */
    @NonNull
    public IBinder instantiate(@NonNull String className) throws LoadingException {
        try {
            return (IBinder) this.context.getClassLoader().loadClass(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            String valueOf = String.valueOf(className);
            StringBuilder sb = new StringBuilder(valueOf.length() + 34);
            sb.append("Failed to instantiate module class: ");
            sb.append(valueOf);
            throw new LoadingException(sb.toString(), (Throwable) e, (LoadDetails) null);
        }
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public Context getContext() {
        return this.context;
    }

    /**
     * The context must not be null; it supplies the class loader used by instantiate.
     */
    public DynamiteModule(Context context) {
        Preconditions.checkNotNull(context);
        this.context = context;
    }

    /**
     * Strategy called by load. It may query the VersionSource for local and remote versions. load
     * accepts only a selectionCode of -1 (local), 1 (remote) or 0 (none) and throws for anything
     * else.
     */
    public interface VersionPolicy {
        @NonNull
        SelectionResult selectVersion(@NonNull Context context, @NonNull String moduleId, @NonNull VersionSource versionSource) throws LoadingException;

        /**
         * All fields start at 0, which load reads as nothing available and no choice made.
         */
        public static class SelectionResult {
            public int localVersion = 0;
            public int remoteVersion = 0;
            public int selectionCode = 0;
        }

        /**
         * Supplies module versions by id; in load's checks, 0 stands for no version.
         */
        public interface VersionSource {
            int localVersion(@NonNull Context context, @NonNull String moduleId);

            int remoteVersion(@NonNull Context context, @NonNull String moduleId, boolean forceStaging) throws LoadingException;
        }
    }

    /**
     * Single checked error type for module loading; the optional cause keeps the underlying
     * failure.
     */
    public static class LoadingException extends Exception {
        public LoadingException(String message, LoadDetails loadDetails) {
            super(message);
        }

        public LoadingException(String message, Throwable cause, LoadDetails loadDetails) {
            super(message, cause);
        }
    }

    static {
        // defaultVersionSource is created before the policies, and class initialisation finishes
        // before any static method of this class can run.
        defaultVersionSource = new DefaultVersionSource();
        remoteFirst = new RemoteFirstPolicy();
        localFirst = new LocalFirstPolicy();
        localOnly = new LocalOnlyPolicy();
        remoteOnly = new RemoteOnlyPolicy();
        fallback = new FallbackPolicy();
        strict = new StrictPolicy();
        lenient = new LenientPolicy();
    }
}
