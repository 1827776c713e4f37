/*
 * Pairs an API key with a feature so the pair can serve as a map or set key, with equality and
 * hash taken from both.
 */
package api.client;

import androidx.annotation.Nullable;

import java.util.Objects;

import app.common.Feature;

/** A feature an API's calls wait for. Equal when the API and the feature are. */
public final class ListenerEnvelope {
    private final ApiKey key;
    private final Feature feature;

    public ListenerEnvelope(ApiKey key, Feature feature, @Nullable Object unused) {
        this.key = key;
        this.feature = feature;
    }

    public static ApiKey getKey(ListenerEnvelope envelope) {
        return envelope.key;
    }

    public static Feature getFeature(ListenerEnvelope envelope) {
        return envelope.feature;
    }

    @Override
    public boolean equals(Object other) {
        // Key and feature must be non-null, because equals calls their equals directly; hashCode
        // uses the same two fields, so equal envelopes hash alike.
        return other instanceof ListenerEnvelope && key.equals(((ListenerEnvelope) other).key)
                && feature.equals(((ListenerEnvelope) other).feature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, feature);
    }
}
