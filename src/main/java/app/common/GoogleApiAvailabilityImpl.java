package app.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.base.R;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import api.ResolutionIntents;
import common.ErrorMessages;
import app.auth.Preconditions;
import common.ResolutionClickListener;
import device.InstantAppDetector;
import device.SdkLevels;
import internal.ClientLibraryApi;
import internal.PendingIntentFlags;
import internal.TestingFakeApi;


/**
 * Checks the availability of Google Play services and shows dialogs and notifications that let the
 * user fix the errors found.
 */
@RestrictedInheritance(
    allowedOnPath = ".*java.*/com/google/android/gms.*",
    allowlistAnnotations = {
      ClientLibraryApi.class,
      TestingFakeApi.class,
    },
    explanation =
        "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.",
    link = "go/gmscore-restrictedinheritance")
public class GoogleApiAvailabilityImpl extends ApiAvailability {
  // Guards reads of channelId.
  public static final Object LOCK = new Object();
  public String channelId;
  /** Global instance of the GoogleApiAvailabilityImpl. */
  public static final GoogleApiAvailabilityImpl IMPL_INSTANCE = new GoogleApiAvailabilityImpl();
  public static final int CLIENT_VERSION_CODE =
      ApiAvailability.PLAY_SERVICES_VERSION_CODE;

  /** Returns the global instance of GoogleApiAvailabilityImpl. */
  @NonNull
  public static GoogleApiAvailabilityImpl getImplInstance() {
    return IMPL_INSTANCE;
  }

  @Override
  public int resolveErrorCode(@NonNull Context context, int minApkVersion) {
    return super.resolveErrorCode(context, minApkVersion);
  }

  /**
   * Displays an error dialog for the given error code.
   *
   * @param activity parent activity
   * @param errorCode the error code as given by {@link #isGooglePlayServicesAvailable}.
   * @param requestCode the request code used when the user tries to resolve the error.
   * @param cancelListener the listener to notify if the user canceled the dialog.
   * @return {@code true} if a dialog was created and shown; {@code false} otherwise.
   */
  @ResultIgnorabilityUnspecified
  public boolean showErrorDialog(
      @NonNull Activity activity,
      int errorCode,
      int requestCode,
      @Nullable DialogInterface.OnCancelListener cancelListener) {
    // Returns false only for code 0, the one case where buildErrorDialog gives null.
    Dialog dialog = createErrorDialog(activity, errorCode, requestCode, cancelListener);
    if (dialog == null) {
      return false;
    }
    showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

  public final void scheduleAvailabilityCheck(Context context) {
    AvailabilityHandler handler = new AvailabilityHandler(this, context);
    // Message 1 makes AvailabilityHandler check again after 120000 ms, which is two minutes. Each
    // call creates its own handler, so repeated calls each schedule a check.
    handler.sendEmptyMessageDelayed(1, 120000);
  }

  /**
   * Returns an error dialog to be displayed to the user or {@code null} if an error code of 0 is
   * given.
   *
   * @param activity parent activity
   * @param errorCode the error code as given by {@link #isGooglePlayServicesAvailable}.
   * @param requestCode the request code used when the user tries to resolve the error.
   * @param cancelListener the listener to notify if the user canceled the dialog.
   * @return a new dialog or {@code null} if no error.
   */
  @Nullable
  public Dialog createErrorDialog(@NonNull Activity activity,
      int errorCode,
      int requestCode,
      @Nullable DialogInterface.OnCancelListener cancelListener) {
    // Action "d" becomes the middle segment of the store tracking id; showErrorNotification passes
    // "n".
    return buildErrorDialog(
        activity,
        errorCode,
        ResolutionClickListener.forActivity(
            activity, getErrorResolutionIntent(activity, errorCode, /* action= */ "d"), requestCode),
        cancelListener,
        null);
  }

  public final void showDialogFragment(Activity activity,
      Dialog dialog,
      String tag,
      @Nullable DialogInterface.OnCancelListener cancelListener) {
    boolean isFragmentActivity;
    // The instanceof test can throw NoClassDefFoundError when the androidx fragment classes are
    // absent; the platform fragment manager is used then.
    try {
      isFragmentActivity = activity instanceof FragmentActivity;
    } catch (NoClassDefFoundError ignored) {
      // Ignore error if the support library is not included in the app.
      isFragmentActivity = false;
    }
    if (isFragmentActivity) {
      FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
      ErrorDialogFragment.newInstance(dialog, cancelListener).show(fragmentManager, tag);
      return;
    }
    android.app.FragmentManager platformFragmentManager = activity.getFragmentManager();
    PlatformErrorDialogFragment.newInstance(dialog, cancelListener).show(platformFragmentManager, tag);
  }

  @Override
  @ResultIgnorabilityUnspecified
  public int getErrorCode(@NonNull Context context) {
    return super.getErrorCode(context);
  }

  /**
   * Displays a notification that helps to fix the given error code.
   *
   * @param context a non-null {@link Context}.
   * @param errorCode the error code as given by {@link #isGooglePlayServicesAvailable(Context)}.
   */
  public void showErrorNotification(@NonNull Context context, int errorCode) {
    postErrorNotification(
        context, errorCode, /* uniqueId = */ null, getErrorResolutionPendingIntent(context, errorCode, 0, "n"));
  }

  /** Gets the error string for a specific error code. */
  @NonNull
  @Override
  public final String getErrorString(int errorCode) {
    return super.getErrorString(errorCode);
  }

  @Nullable
  @Override
  public Intent getErrorResolutionIntent(@Nullable Context context, int errorCode, @Nullable String actionId) {
    return super.getErrorResolutionIntent(context, errorCode, actionId);
  }

  @Nullable
  public final Dialog buildErrorDialog(@NonNull Context context, int errorCode,
      @Nullable ResolutionClickListener resolution,
      @Nullable DialogInterface.OnCancelListener cancelListener,
      @Nullable DialogInterface.OnClickListener negativeClickListener) {
    // Code 0 means no error, so there is no dialog to build.
    if (errorCode == 0) {
      return null;
    }

    TypedValue typedValue = new TypedValue();
    // Reads the activity theme's alertDialogTheme. When it is "Theme.Dialog.Alert", the dialog
    // uses the device default light theme; otherwise it uses the context's default.
    context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
    final boolean shouldUseV4Alert =
        "Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId));
    android.app.AlertDialog.Builder alertBuilder = null;
    if (shouldUseV4Alert) {
      // The theme is Theme.Dialog.Alert, so the dialog is forced to the device default light theme.
      alertBuilder =
          new AlertDialog.Builder(
              context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
    }
    if (alertBuilder == null) {
      alertBuilder =
          new AlertDialog.Builder(context);
    }
    alertBuilder.setMessage(
        ErrorMessages.getDialogMessage(
            context, errorCode));
    if (cancelListener != null) {
      alertBuilder.setOnCancelListener(cancelListener);
    }

    String title = ErrorMessages.getButtonText(context, errorCode);
    // A button is added only when the code has button text. It uses the resolution listener, or
    // negativeClickListener if resolution is null.
    if (title != null) {
      alertBuilder.setPositiveButton(
          title, resolution == null ? negativeClickListener : resolution);
    }

    String dialogTitle = ErrorMessages.getDialogTitle(context, errorCode);
    if (dialogTitle != null) {
      alertBuilder.setTitle(dialogTitle);
    }

    // The exception is never thrown; it only attaches a stack trace to the log entry.
    Log.w(
        "GoogleApiAvailability",
        String.format(
            "Creating dialog for Google Play services availability issue. ConnectionResult=%s",
            errorCode),
        new IllegalArgumentException());

    return alertBuilder.create();
  }

  @Nullable
  @Override
  public PendingIntent getErrorPendingIntent(@NonNull Context context, int errorCode, int requestCode) {
    return super.getErrorPendingIntent(context, errorCode, requestCode);
  }

  @Override
  public final boolean isUserRecoverableError(int errorCode) {
    return super.isUserRecoverableError(errorCode);
  }

  /**
   * Checks if there exists any {@link PendingIntent} that can resolve the error in the
   * connection result and if so, posts a notification that starts it.
   *
   * @param context Context.
   * @param connectionResult A failed connection result that contains an error code and potentially
   *     a {@link PendingIntent}.
   * @param requestCode The request code passed on to the resolution.
   * @return Whether there was a {@link PendingIntent} to start.
   */
  public final boolean tryResolveError(
      @NonNull Context context,
      @NonNull ConnectionResult connectionResult,
      int requestCode) {
    // Blocked contexts get no notification and report that there was nothing to start.
    if (InstantAppDetector.isInstantApp(context)) {
      return false;
    }

    PendingIntent resolutionPendingIntent = getResolutionPendingIntent(context, connectionResult);
    if (resolutionPendingIntent != null) {
      int errorCode = connectionResult.getErrorCode();
      // The real resolution is wrapped so it is retried on cancel. With request code 0 and
      // FLAG_UPDATE_CURRENT, a later call with an equal intent replaces the extras of the earlier
      // one.
      PendingIntent pendingIntent = PendingIntent.getActivity(
              context, /* requestCode= */ 0,
              ResolutionIntents.create(
                  context, resolutionPendingIntent, requestCode, /* retryOnCancel= */ true),
              PendingIntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT);

      postErrorNotification(context, errorCode, /* uniqueId= */ null,  /* intent= */pendingIntent);
      return true;
    }
    return false;
  }

  /**
   * Returns a PendingIntent that starts the resolution for the given error result.
   *
   * @param context Context to use.
   * @param connectionResult result with error.
   * @return the result's own resolution, or else the error pending intent for its error code.
   */
  @Nullable
  public PendingIntent getResolutionPendingIntent(@NonNull Context context,
      @NonNull ConnectionResult connectionResult) {

    // Prefers the result's own resolution, and falls back to the generic intent for its code with
    // request code 0.
    return connectionResult.hasResolution()
        ? connectionResult.getResolution()
        : getErrorPendingIntent(context, connectionResult.getErrorCode(), 0);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
  public final void postErrorNotification(
      Context context,
      int errorCode,
      @Nullable
          String uniqueId,
      @Nullable
          PendingIntent intent) {
    // uniqueId is not used here; the logged tag is always null.
    Log.w(
        "GoogleApiAvailability",
        String.format(
            "GMS core API Availability. ConnectionResult=%s, tag=%s", errorCode, /* tag= */ null),
        new IllegalArgumentException());

    // An updating service gets no notification, only another check in two minutes.
    if (errorCode == 18) {
      scheduleAvailabilityCheck(context);
      return;
    }
    // Without an intent nothing is posted. For code 6 a hint is logged because that code needs the
    // result's own resolution.
    if (intent == null) {
      if (errorCode == 6) {
        Log.w(
            "GoogleApiAvailability",
            "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED."
                + " Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult)"
                + " instead.");
      }
      return;
    }
    String title = ErrorMessages.getNotificationTitle(context, errorCode);
    String text = ErrorMessages.getNotificationText(context, errorCode);
    Resources resources = context.getResources();
    NotificationManager notificationManager =
        (NotificationManager) Preconditions.requireNotNull(context.getSystemService(Context.NOTIFICATION_SERVICE));
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context)
            .setLocalOnly(true)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(text));
    // This branch requires wear support; checkState fails otherwise. Standalone devices get an
    // "open on phone" action instead of a content intent.
    if (InstantAppDetector.isWatch(context)) {
      Preconditions.checkState(SdkLevels.hasWearSupport());
      builder
          .setSmallIcon(context.getApplicationInfo().icon)
          .setPriority(Notification.PRIORITY_MAX);
      if (InstantAppDetector.isStandalone(context)) {
        builder.addAction(
            R.drawable.common_full_open_on_phone,
            resources.getString(R.string.common_open_on_phone),
            intent);
      } else {
        builder.setContentIntent(intent);
      }
    } else {
      builder
          .setSmallIcon(android.R.drawable.stat_sys_warning)
          .setTicker(resources.getString(R.string.common_google_play_services_notification_ticker))
          .setWhen(System.currentTimeMillis())
          .setContentIntent(intent)
          .setContentText(text);
    }
    // From Android O notifications need a channel. A channel id already set on the instance is
    // used as it is. Otherwise the default channel is created with high importance, or renamed
    // when the localized name has changed; createNotificationChannel on an existing id updates its
    // name.
    if (SdkLevels.supportsNotificationChannels()) {
      Preconditions.checkState(SdkLevels.supportsNotificationChannels());

      String channelId;
      synchronized (LOCK) {
        channelId = this.channelId;
      }
      if (channelId == null) {
        channelId = "com.google.android.gms.availability";
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        String channelName =
            context.getResources()
                .getString(R.string.common_google_play_services_notification_channel_name);
        if (channel == null) {
          channel =
              new NotificationChannel(
                  channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
          notificationManager.createNotificationChannel(channel);
        } else if (!channelName.contentEquals(channel.getName())) {
          channel.setName(channelName);
          notificationManager.createNotificationChannel(channel);
        }
      }
      builder.setChannelId(channelId);
    }
    Notification notification = builder.build();
    int notificationId;
    // Codes 1, 2 and 3 share one id, so a newer notification replaces an older one, and they also
    // clear updateNotificationFlag. All other codes share a second id, so this method shows at
    // most two notifications at once.
    if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
      PlayServicesUtil.updateNotificationFlag.set(false);
      notificationId = 10436;
    } else {
      notificationId = 39789;
    }
    notificationManager.notify(notificationId, notification);
  }
}
