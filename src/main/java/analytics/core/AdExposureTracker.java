/*
 * Tracks how long ad units stay visible and logs those durations as events. The public begin and
 * end calls check the id on the caller's thread and hand the work to the executor as task objects.
 * The static Internal methods keep a per-unit count of unmatched begins in adUnitCounts, a timing
 * start per open unit in adUnitStartTimes, and firstExposureTime for the span in which any unit is
 * open. When a unit's count falls to zero its own duration is logged, and when the last open unit
 * closes the overall span is logged. endAllExposures logs without closing anything and then
 * restarts every timer through resetStartTimes.
 */
package analytics.core;

import android.os.Bundle;

import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import java.util.Map;

import app.auth.Preconditions;

public final class AdExposureTracker extends BaseMeasurement {

  /**
   * Start of the overall exposure span. The value 0 means unset: endAdUnitExposureInternal warns
   * on 0 and puts it back to 0 after logging.
   */
  public long firstExposureTime;
  /**
   * A unit is open while its id is a key here; the value counts begins not yet matched by an end.
   */
  public final Map<String, Integer> adUnitCounts = new ArrayMap<>();
  /**
   * Start of each open unit's current timing window. Keys are added together with adUnitCounts and
   * removed when the count reaches zero.
   */
  public final Map<String, Long> adUnitStartTimes = new ArrayMap<>();

  public AdExposureTracker(ServiceContext context) {
    super(context);
  }

  /**
   * Logs every open ad unit and the overall exposure up to timestamp. It keeps all counts, so the
   * units stay open and their timers restart from timestamp. They are logged against screen, the
   * one that was current at timestamp.
   */
  @WorkerThread
  public final void endAllExposures(long timestamp, StorageConsent screen) {
    // Log end for all ad units.
    for (String adUnitId : adUnitStartTimes.keySet()) {
      //noinspection ConstantConditions
      logAdUnitExposure(adUnitId, timestamp - adUnitStartTimes.get(adUnitId), screen);
    }

    // Log end for the overall ad exposure.
    if (!adUnitStartTimes.isEmpty()) {
      // The overall duration is measured from firstExposureTime, which resetStartTimes moves as
      // well as the first begin.
      logAdExposure(timestamp - firstExposureTime, screen);
    }

    // Restart all running timers from this timestamp.
    resetStartTimes(timestamp);
  }

  /**
   * Null or empty ids are rejected here with a warning, so the Internal method never sees them
   * from this path.
   */
  public final void beginAdUnitExposure(String adUnitId, long timestamp) {
    if (adUnitId == null || adUnitId.length() == 0) {
      getLogger().warn().log("Ad unit id must be a non-empty string");
    } else {
      getExecutor().execute(new BeginAdUnitExposureTask(this, adUnitId, timestamp));
    }
  }

  public static void beginAdUnitExposureInternal(
      AdExposureTracker tracker, String adUnitId, long timestamp) {
    tracker.assertInitialized();
    Preconditions.requireNonEmpty(adUnitId);

    // With no unit open, this begin starts the overall span. For example, a begin at 5000 on an
    // empty tracker sets firstExposureTime to 5000.
    if (tracker.adUnitCounts.isEmpty()) {
      tracker.firstExposureTime = timestamp;
    }

    Integer currentCount = tracker.adUnitCounts.get(adUnitId);
    // A repeated begin only raises the count and keeps the first start time. Two begins at 1000
    // and 3000 therefore time the unit from 1000.
    if (currentCount != null) {
      tracker.adUnitCounts.put(adUnitId, currentCount + 1);
    } else if (tracker.adUnitCounts.size() >= 100) {
      tracker.getLogger().error().log("Too many ads visible");
    } else {
      tracker.adUnitCounts.put(adUnitId, 1);
      tracker.adUnitStartTimes.put(adUnitId, timestamp);
    }
  }

  public final void endAdUnitExposure(String adUnitId, long timestamp) {
    if (adUnitId == null || adUnitId.length() == 0) {
      getLogger().warn().log("Ad unit id must be a non-empty string");
    } else {
      getExecutor().execute(new EndAdUnitExposureTask(this, adUnitId, timestamp));
    }
  }

  public static void endAdUnitExposureInternal(
      AdExposureTracker tracker, String adUnitId, long timestamp) {
    tracker.assertInitialized();
    Preconditions.requireNonEmpty(adUnitId);

    Integer currentCount = tracker.adUnitCounts.get(adUnitId);
    if (currentCount != null) {
      // The current screen is read once and used for both the unit log and the overall log below.
      StorageConsent screen = tracker.getScreens().getCurrentScreen(false);
      int newCount = currentCount - 1;
      // Example: two begins give a count of 2. The first end leaves 1 and logs nothing, and the
      // second end removes the unit and logs its duration.
      if (newCount == 0) {
        tracker.adUnitCounts.remove(adUnitId);
        Long startTime = tracker.adUnitStartTimes.get(adUnitId);
        if (startTime == null) {
          tracker.getLogger().warn().log("First ad unit exposure time was never set");
        } else {
          long duration = timestamp - startTime;
          tracker.adUnitStartTimes.remove(adUnitId);
          tracker.logAdUnitExposure(adUnitId, duration, screen);
        }
        // The overall span is logged only when this end closes the last open unit.
        if (tracker.adUnitCounts.isEmpty()) {
          if (tracker.firstExposureTime == 0) {
            tracker.getLogger().warn().log("First ad exposure time was never set");
          } else {
            long duration = timestamp - tracker.firstExposureTime;
            tracker.logAdExposure(duration, screen);
            tracker.firstExposureTime = 0;
          }
        }
      } else {
        tracker.adUnitCounts.put(adUnitId, newCount);
      }
    } else {
      tracker.getLogger().warn().log("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
    }
  }

  public static void updateExposureStartTimes(AdExposureTracker adExposureTracker, long timestamp) {
    adExposureTracker.resetStartTimes(timestamp);
  }

  /**
   * Used by endAllExposures and by updateExposureStartTimes. It only replaces values of keys that
   * already exist, so no unit is opened or closed.
   */
  @WorkerThread
  public final void resetStartTimes(long timestamp) {
    for (String adUnitId : adUnitStartTimes.keySet()) {
      adUnitStartTimes.put(adUnitId, timestamp);
    }

    // firstExposureTime is moved only while a unit is open, so with nothing open it stays at its 0
    // sentinel.
    if (!adUnitStartTimes.isEmpty()) {
      firstExposureTime = timestamp;
    }
  }

  @WorkerThread
  public final void logAdUnitExposure(String adUnitId, long duration, StorageConsent screen) {
    if (screen == null) {
      getLogger().info().log("Not logging ad unit exposure. No active activity");
      return;
    }
    // Durations under one second are dropped. For example, 999 ms is not logged and 1000 ms is.
    if (duration < 1000) {
      getLogger().info().log("Not logging ad unit exposure. Less than 1000 ms. exposure", duration);
      return;
    }
    // Builds the "_xu" event with the unit id under "_ai", the duration under "_xt" and the
    // screen's parameters, and logs it with origin "am".
    Bundle params = new Bundle();
    params.putString("_ai", adUnitId);
    params.putLong("_xt", duration);
    ScreenBundles.putScreenBundle(screen, params, true);
    getEventLogger().logEvent("am", "_xu", params);
  }

  @WorkerThread
  public final void logAdExposure(long duration, StorageConsent screen) {
    if (screen == null) {
      getLogger().info().log("Not logging ad exposure. No active activity");
      return;
    }
    if (duration < 1000) {
      getLogger().info().log("Not logging ad exposure. Less than 1000 ms. exposure", duration);
      return;
    }
    // Same as the per-unit event but named "_xa" and carrying no unit id.
    Bundle params = new Bundle();
    params.putLong("_xt", duration);
    ScreenBundles.putScreenBundle(screen, params, true);
    getEventLogger().logEvent("am", "_xa", params);
  }
}
