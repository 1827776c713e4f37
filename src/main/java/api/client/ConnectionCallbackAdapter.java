/*
 * Turns a connection callback from BaseServiceClient into a ConnectionRunnable posted on the
 * ApiManager handler, so the work runs on that handler's thread instead of the caller's.
 */
package api.client;

import app.auth.BaseServiceClient;

public final class ConnectionCallbackAdapter implements BaseServiceClient.ConnectionCallbackRunner {
    public final ConnectionManager manager;

    public ConnectionCallbackAdapter(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override
    public final void execute() {
        ApiManager.getHandler(this.manager.manager).post(new ConnectionRunnable(this));
    }
}
