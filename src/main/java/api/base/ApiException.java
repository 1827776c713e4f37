package api.base;

import app.common.Feature;

/** A call needs a feature the connected service does not offer. */
public class ApiException extends UnsupportedOperationException {
    private final Feature feature;

    public ApiException(Feature feature) {
        super("Missing " + feature);
        this.feature = feature;
    }

    public Feature getFeature() {
        return feature;
    }
}
