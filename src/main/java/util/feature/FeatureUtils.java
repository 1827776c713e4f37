/*
 * Tests array membership by equals, through a fixed-size list view of the array.
 */
package util.feature;

import java.util.Arrays;

import app.common.Feature;

/** Helpers for feature lists. */
public final class FeatureUtils {
    private FeatureUtils() {
    }

    public static boolean contains(Feature[] features, Feature feature) {
        return Arrays.asList(features).contains(feature);
    }
}
