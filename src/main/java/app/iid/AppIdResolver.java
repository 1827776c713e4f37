package app.iid;

import android.content.Context;

import core.AppInstance;

/**
 * This class resolves an App ID for a {@link AppInstance AppInstance} object.
 *
 */
public class AppIdResolver {

  public int attempts = 0;

  public final Context context;

  public AppIdResolver(Context context) {
    this.context = context;
  }

  /**
   * Resolves App ID for an AppInstance.
   * @param app The instance whose options are read.
   */
  public static String resolveAppId(AppInstance app) {
    String applicationId = app.getOptions().getApplicationId();
    if (applicationId != null) {
      return applicationId;
    }
    String databaseGcmSenderId = app.getOptions().getSenderId();
    if (!databaseGcmSenderId.startsWith("1:")) {
      return databaseGcmSenderId;
    }
    String[] components = databaseGcmSenderId.split(":");
    if (components.length < 2) {
      // Requires 2 components separated by ":".
      return null;
    }
    String appId = components[1];
    if (appId.isEmpty()) {
      // The second component must not be empty.
      return null;
    }
    return appId;
  }
}
