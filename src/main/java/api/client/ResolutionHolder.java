package api.client;

import app.common.ConnectionResult;

/** A connection error waiting to be resolved, with the level of the client it came from. */
public final class ResolutionHolder {
    private final ConnectionResult connectionResult;
    private final int clientId;

    public ResolutionHolder(ConnectionResult connectionResult, int clientId) {
        this.connectionResult = connectionResult;
        this.clientId = clientId;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public int getClientId() {
        return clientId;
    }
}
