package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/** Reads the installed services package and tells whether this client can use it. */
public class PlayServicesUtil {
    /** The lowest services version this client works with. */
    public static final int VERSION_CODE = 12451000;
    public static final String SERVICES_PACKAGE = "com.google.android.gms";
    /** Set while an update notification may be showing; cleared when one for codes 1 to 3 is posted. */
    public static final AtomicBoolean updateNotificationFlag = new AtomicBoolean();

    public static int checkAvailability(Context context) {
        return checkAvailabilityForVersion(context, VERSION_CODE);
    }

    /** 0 when usable; 1 missing, 3 disabled, 2 older than the given version. */
    public static int checkAvailabilityForVersion(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        ApplicationInfo application = info.applicationInfo;
        if (application != null && !application.enabled) {
            return 3;
        }
        return info.versionCode < minVersion ? 2 : 0;
    }

    /** True for 18, and for a missing package that the installer is installing right now. */
    public static boolean isServiceUpdating(Context context, int errorCode) {
        if (errorCode == 18) {
            return true;
        }
        if (errorCode != 1) {
            return false;
        }
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if (SERVICES_PACKAGE.equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static String errorToString(int errorCode) {
        return ConnectionResult.getStatusString(errorCode);
    }

    public static boolean isUserRecoverable(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }

    public static void ensureAvailable(Context context, int minVersion) throws ResolutionException, NotAvailableException {
        int errorCode = ApiAvailability.getInstance().resolveErrorCode(context, minVersion);
        if (errorCode == 0) {
            return;
        }
        Intent intent = ApiAvailability.getInstance().getErrorResolutionIntent(context, errorCode, "e");
        if (intent == null) {
            throw new NotAvailableException(errorCode);
        }
        throw new ResolutionException(errorCode, "Google Play Services not available", intent);
    }

    /** The services package's resources, or null when it is not installed. */
    @Nullable
    public static Resources getRemoteResources(Context context) {
        try {
            return context.getPackageManager().getResourcesForApplication(SERVICES_PACKAGE);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
