/*
 * Reads app configuration from three sources: manifest meta-data through the package manager,
 * Android system properties read by reflection, and string flags that flagProvider looks up by
 * package name and flag key. The manifest lookups go through getManifestMetadata and return null
 * or UNINITIALIZED on failure instead of throwing, so each caller picks its own default. The flag
 * getters pass the parsed flag string to Flag.getValue, or pass null when the package name or the
 * flag string is empty or cannot be parsed. isAnalyticsLite and isMainProcess each store their
 * first result in a field.
 */
package analytics.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Size;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.auth.Preconditions;
import wrappers.PackageManagers;
import process.ProcessNames;

public final class AppConfig extends ConfigBase {
  /**
   * Null until isMainProcess first runs. It is set inside the synchronized block, and the null
   * check is repeated there so that only one thread computes it.
   */
  public Boolean mainProcessCache;
  /**
   * Holds the manifest's lite setting. A missing key is stored as false so the manifest is read
   * only once.
   */
  public Boolean liteCache;
  public String appId;
  /**
   * Source of the string flag values used by the getters below. It is public and non-final, so it
   * can be replaced.
   */
  public FlagProvider flagProvider = new ClientStateLog();

  public AppConfig(ServiceContext context) {
    super(context);
  }

  @WorkerThread
  public final boolean isAnalyticsLite() {
    if (liteCache == null) {
      liteCache = getManifestBoolean("app_measurement_lite");
      if (liteCache == null) {
        liteCache = false;
      }
    }
    // Only the manifest value is cached, so the build check runs on every call. Lite mode applies
    // when the manifest asks for it or the build is not a Play build.
    return liteCache || !PlatformBuild.isPlayBuild();
  }

  public final boolean isMainProcess() {
    if (mainProcessCache == null) {
      synchronized (this) {
        if (mainProcessCache == null) {
          // Compares the application's declared process name with the current process name. If
          // there is no ApplicationInfo, the cache stays null and the process is assumed to be the
          // main one.
          ApplicationInfo info = getContext().getApplicationInfo();
          String packageName = ProcessNames.getCurrentProcessName();
          if (info != null) {
            String processName = info.processName;
            mainProcessCache =
                processName != null && processName.equals(packageName);
          }
          if (mainProcessCache == null) {
            mainProcessCache = Boolean.TRUE;
            getLogger().warn().log("My process not in the list of running processes");
          }
        }
      }
    }
    return mainProcessCache;
  }

  public final String getAppId() {
    return appId;
  }

  public final int getMaxEventsPerAd() {
    // Returns 100 when the GMS version check passes for this threshold, and 25 otherwise.
    return getGmsVersion().isAtLeast(201500000, true) ? 100 : 25;
  }

  public final String getDebugDeepLink() {
    // An empty string comes back both when the property is unset and when the reflective read
    // fails.
    return getSystemProperty("debug.deferred.deeplink", "");
  }

  public final String getDebugAppId() {
    return getSystemProperty("debug.firebase.analytics.app", "");
  }

  public final ConsentStatus getManifestConsentStatus(
      String metaDataKey, boolean internalVisibility) {
    Preconditions.requireNonEmpty(metaDataKey);

    ConsentStatus result = ConsentStatus.UNINITIALIZED;

    Bundle metaData = getManifestMetadata();
    if (metaData == null) {
      getLogger().warn().log("Failed to load metadata: Metadata bundle is null");
      return result;
    }

    Object costObject = metaData.get(metaDataKey);
    if (costObject == null) {
      return result;
    }

    // A Boolean true maps to GRANTED and false to DENIED. The string "eu_consent_policy" maps to
    // POLICY only when internalVisibility is set; any other value logs an error and stays
    // UNINITIALIZED.
    if (Boolean.TRUE.equals(costObject)) {
      result = ConsentStatus.GRANTED;
    } else if (Boolean.FALSE.equals(costObject)) {
      result = ConsentStatus.DENIED;
    } else if (internalVisibility && "eu_consent_policy".equals(costObject)) {
      result = ConsentStatus.POLICY;
    } else {
      getLogger().error().log("Invalid manifest metadata for", metaDataKey);
    }

    return result;
  }

  public final boolean isCollectionDeactivated() {
    // A missing key means not deactivated, while the two settings below treat a missing key as
    // enabled.
    Boolean cost = getManifestBoolean("firebase_analytics_collection_deactivated");
    return cost != null && cost;
  }

  public final boolean isScreenReportingEnabled() {
    Boolean cost = getManifestBoolean("google_analytics_automatic_screen_reporting_enabled");
    return cost == null || cost;
  }

  public final boolean isAdIdCollectionEnabled() {
    Boolean cost = getManifestBoolean("google_analytics_adid_collection_enabled");
    return cost == null || cost;
  }

  @VisibleForTesting
  public final List<String> getManifestStringArray(@Size(min = 1) String key) {
    Preconditions.requireNonEmpty(key);
    Bundle bundle = getManifestMetadata();
    if (bundle == null) {
      getLogger().warn().log("Failed to load metadata: Metadata bundle is null");
      return null;
    }
    // The meta-data entry holds a resource id for a string array, not the array itself. A missing
    // key returns null.
    Integer id = bundle.containsKey(key) ? bundle.getInt(key) : null;
    if (id == null) {
      return null;
    }
    try {
      String[] array = getContext().getResources().getStringArray(id);
      if (array == null) {
        return null;
      } else {
        return Arrays.asList(array);
      }
    } catch (Resources.NotFoundException ex) {
      getLogger().warn().log("Failed to load string array from metadata: resource not found", ex);
      return null;
    }
  }

  @VisibleForTesting
  public final Boolean getManifestBoolean(@Size(min = 1) String key) {
    Preconditions.requireNonEmpty(key);

    Bundle metaData = getManifestMetadata();
    if (metaData == null) {
      getLogger().warn().log("Failed to load metadata: Metadata bundle is null");
      return null;
    }

    // Bundle.getBoolean returns false for a missing key, so this check keeps "absent" (null) apart
    // from an explicit false.
    if (!metaData.containsKey(key)) {
      return null;
    }
    return metaData.getBoolean(key);
  }

  @VisibleForTesting
  public final Bundle getManifestMetadata() {
    try {
      if (getContext().getPackageManager() == null) {
        getLogger().warn().log("Failed to load metadata: PackageManager is null");
        return null;
      }

      // GET_META_DATA is needed for the package manager to fill in ApplicationInfo.metaData.
      ApplicationInfo appInfo =
          PackageManagers.get(getContext())
              .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
      if (appInfo == null) {
        getLogger().warn().log("Failed to load metadata: ApplicationInfo is null");
        return null;
      }

      // May be null when the manifest declares no meta-data; every caller in this class handles
      // null.
      return appInfo.metaData;
    } catch (PackageManager.NameNotFoundException ex) {
      getLogger().warn().log("Failed to load metadata: Package name not found", ex);
      return null;
    }
  }

  public final String getSystemProperty(String key, String defValue) {
    String systemProperty;
    try {
      // SystemProperties is not part of the public SDK, so it is reached by reflection. Each
      // failure listed below falls back to defValue with a warning.
      Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
      Method method =
          systemPropertiesClass.getMethod("get", String.class, String.class);
      systemProperty = (String) method.invoke(null, key, defValue);
      //noinspection ConstantConditions
      Preconditions.checkNotNull(systemProperty);
    } catch (ClassNotFoundException ex) {
      systemProperty = defValue;
      getLogger().warn().log("Could not find SystemProperties class", ex);
    } catch (NoSuchMethodException ex) {
      systemProperty = defValue;
      getLogger().warn().log("Could not find SystemProperties.get() method", ex);
    } catch (IllegalAccessException ex) {
      systemProperty = defValue;
      getLogger().warn().log("Could not access SystemProperties.get()", ex);
    } catch (InvocationTargetException ex) {
      systemProperty = defValue;
      getLogger().warn().log("SystemProperties.get() threw an exception", ex);
    }
    return systemProperty;
  }

  @WorkerThread
  public final boolean getBooleanFlag(String packageName, Flag<Boolean> flag) {
    // packageName is reused to hold the flag string. An empty package name or flag string gives
    // the flag's default through getValue(null); otherwise only "1" means true and any other
    // string means false.
    if (TextUtils.isEmpty(packageName)
        || TextUtils.isEmpty(
            packageName = flagProvider.getStringFlag(packageName, flag.getFlagKey()))) {
      return flag.getValue(null);
    }
    return flag.getValue("1".equals(packageName));
  }

  @WorkerThread
  public final int getIntFlag(String packageName, Flag<Integer> flag) {
    if (TextUtils.isEmpty(packageName)
        || TextUtils.isEmpty(
            packageName = flagProvider.getStringFlag(packageName, flag.getFlagKey()))) {
      return flag.getValue(null);
    }
    try {
      // A non-numeric flag string such as "abc" falls back to the default instead of throwing.
      return flag.getValue(Integer.parseInt(packageName));
    } catch (NumberFormatException ignored) {
      return flag.getValue(null);
    }
  }

  @WorkerThread
  public final int getClampedIntFlag(String packageName, Flag<Integer> flag, int min, int max) {
    int value = getIntFlag(packageName, flag);
    // Clamps the value into the range min to max. With min 100 and max 500, a flag of 700 gives
    // 500 and a flag of 50 gives 100.
    return Math.max(Math.min(value, max), min);
  }

  @WorkerThread
  public final long getLongFlag(String packageName) {
    return getLongFlagImpl(packageName, FeatureApiCall.DEFAULT_LONG_FLAG);
  }

  public final boolean isFlagEnabled(Flag<Boolean> flag) {
    // A null package name makes getBooleanFlag return flag.getValue(null) without consulting
    // flagProvider.
    return getBooleanFlag(null, flag);
  }

  public final int getConfiguredBatchSize(String packageName, boolean remote) {
    // A remote batch size comes from the flag, clamped to 100 through 500; a non-remote one is
    // fixed at 500.
    if (remote) {
      //noinspection ConstantConditions
      return getClampedIntFlag(packageName, FeatureApiCall.BATCH_SIZE_FLAG, 100, 500);
    }
    return 500;
  }

  public final int getMinBatchSize(String packageName, boolean remote) {
    // Raises the result to at least 256. For example, a remote flag of 100 gives 256, and the
    // non-remote path gives 500.
    return Math.max(getConfiguredBatchSize(packageName, remote), 256);
  }

  @WorkerThread
  public final long getLongFlagImpl(String packageName, Flag<Long> flag) {
    // Same lookup as getIntFlag, parsed with Long.parseLong.
    if (TextUtils.isEmpty(packageName)
            || TextUtils.isEmpty(
            packageName = flagProvider.getStringFlag(packageName, flag.getFlagKey()))) {
      return flag.getValue(null);
    }
    try {
      return flag.getValue(Long.parseLong(packageName));
    } catch (NumberFormatException ignored) {
      return flag.getValue(null);
    }
  }
}
