package api.client;

import api.core.ApiFeature;

/** A call on its way to the handler, with the session it was made in and its API. */
public final class ApiCallEnvelope {
    public final ClientCall apiCall;
    public final int sessionId;
    public final ApiFeature feature;

    public ApiCallEnvelope(ClientCall apiCall, int sessionId, ApiFeature feature) {
        this.apiCall = apiCall;
        this.sessionId = sessionId;
        this.feature = feature;
    }
}
