/*
 * Wraps PlayServicesUtil checks of whether Google Play services is present and new enough, and
 * turns error codes into intents the user can follow to fix them. One shared instance is exposed
 * through INSTANCE and getInstance. getErrorResolutionIntent chooses by code: 1 and 2 lead to an
 * update, 3 opens the services app's settings page, and any other code yields null. The
 * pending-intent methods wrap that result.
 */
package app.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import internal.PendingIntentFlags;
import device.InstantAppDetector;
import wrappers.PackageManagers;

/** Checks the availability of Google Play services and builds intents that resolve its errors. */
public class ApiAvailability {
  public static final int PLAY_SERVICES_VERSION_CODE = PlayServicesUtil.VERSION_CODE;

  public static final ApiAvailability INSTANCE = new ApiAvailability();

  @NonNull
  public static ApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isGooglePlayServicesAvailable(@NonNull Context context) {
    return PlayServicesUtil.checkAvailability(context);
  }

  /**
   * Returns 18 if the service is updating, otherwise the availability result for the given
   * version.
   */
  public int resolveErrorCode(@NonNull Context context, int minApkVersion) {
    // The base check runs first, and isServiceUpdating sees its result. If an update is in
    // progress, 18 replaces the result; otherwise it passes through unchanged.
    int result = PlayServicesUtil.checkAvailabilityForVersion(context, minApkVersion);
    return PlayServicesUtil.isServiceUpdating(context, result) ? 18 : result;
  }

  /** Returns the availability result for {@link #PLAY_SERVICES_VERSION_CODE}. */
  @ResultIgnorabilityUnspecified
  public int getErrorCode(@NonNull Context context) {
    return resolveErrorCode(context, PLAY_SERVICES_VERSION_CODE);
  }

  /** Gets the error string for a specific error code. */
  @NonNull
  public String getErrorString(int errorCode) {
    return PlayServicesUtil.errorToString(errorCode);
  }

  @Nullable
  public PendingIntent getErrorResolutionPendingIntent(
      @NonNull Context context, int errorCode, int requestCode, @Nullable String actionId) {
    Intent intent = getErrorResolutionIntent(context, errorCode, actionId);
    // Codes other than 1, 2 and 3 give a null intent, so null is returned here.
    // FLAG_UPDATE_CURRENT makes a later request with the same requestCode replace the extras of
    // the earlier pending intent.
    return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent, PendingIntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Nullable
  public Intent getErrorResolutionIntent(
      @Nullable Context context, int errorCode, @Nullable String actionId) {
    switch (errorCode) {
      case 1:
      case 2:
        // Context may be null. Without one, this wear branch is skipped and the package parts of
        // the campaign id below stay empty.
        if (context != null && InstantAppDetector.isStandalone(context)) {
          Intent wearIntent = new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION");
          wearIntent.setPackage("com.google.android.wearable.app");
          return wearIntent;
        }
        // The campaign id is four parts joined by dashes: gcore_ plus the version code, the action
        // id, the app package, and the app version code. Missing parts stay empty; for example,
        // actionId "d" with a null context gives gcore_<version>-d--.
        StringBuilder trackingIdBuilder = new StringBuilder();
        trackingIdBuilder.append("gcore_");
        trackingIdBuilder.append(PLAY_SERVICES_VERSION_CODE);
        trackingIdBuilder.append("-");
        if (!TextUtils.isEmpty(actionId)) {
          trackingIdBuilder.append(actionId);
        }
        trackingIdBuilder.append("-");
        if (context != null) {
          trackingIdBuilder.append(context.getPackageName());
        }
        trackingIdBuilder.append("-");
        if (context != null) {
          try {
            trackingIdBuilder.append(
                PackageManagers.get(context).getPackageInfo(context.getPackageName(), 0).versionCode);
          } catch (PackageManager.NameNotFoundException nameNotFoundException) {}
        }
        String trackingId = trackingIdBuilder.toString();
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        Uri.Builder uriBuilder = Uri.parse("market://details").buildUpon()
            .appendQueryParameter("id", "com.google.android.gms");
        if (!TextUtils.isEmpty(trackingId)) {
          uriBuilder.appendQueryParameter("pcampaignid", trackingId);
        }
        marketIntent.setData(uriBuilder.build());
        marketIntent.setPackage("com.android.vending");
        // Opens the store page as its own document in recents.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return marketIntent;
      case 3:
        // The package scheme with the services package name points the settings screen at that
        // app's details.
        Uri packageUri = Uri.fromParts("package", "com.google.android.gms", /* fragment= */ null);
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settings.setData(packageUri);
        return settings;
    }
    return null;
  }

  @Nullable
  public PendingIntent getErrorPendingIntent(@NonNull Context context, int errorCode, int requestCode) {
    // Same as the four-argument form with a null action id, so the action part of the campaign id
    // is empty.
    return getErrorResolutionPendingIntent(context, errorCode, requestCode, null);
  }

  public void ensureGooglePlayServicesAvailable(@NonNull Context context, int minApkVersion)
      throws ResolutionException, NotAvailableException {
    // Reports a failure through the two declared exceptions instead of a return code.
    PlayServicesUtil.ensureAvailable(context, minApkVersion);
  }

  public boolean isUserRecoverableError(int errorCode) {
    return PlayServicesUtil.isUserRecoverable(errorCode);
  }
}
