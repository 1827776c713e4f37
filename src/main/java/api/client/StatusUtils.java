package api.client;

import android.os.RemoteException;

import api.core.ApiStatus;

/** Turns failures of remote calls into statuses. */
public final class StatusUtils {
    private StatusUtils() {
    }

    public static ApiStatus fromRemoteException(RemoteException e) {
        return new ApiStatus(8, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
