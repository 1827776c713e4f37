package app.common;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

/** Utility for obtaining the Google Play services {@link Resources}. */
public final class ResourcesUtil extends PlayServicesUtil {

  /**
   * Same value as PlayServicesUtil.VERSION_CODE; kept only as a deprecated alias.
   */
  @Deprecated
  public static final int LEGACY_VERSION_CODE = PlayServicesUtil.VERSION_CODE;

  /**
   * Returns the Resources object given by {@link PlayServicesUtil#getRemoteResources}.
   *
   * @param context the context used to look up the resources.
   */
  @NonNull
  public static Resources getGmsResources(@NonNull Context context) {
    // Delegates unchanged; the class only re-exposes the inherited lookup under this name.
    return PlayServicesUtil.getRemoteResources(context);
  }

}
