package api.client;

import android.os.RemoteException;

/** The body of an API call: runs on the connected client and completes the given holder. */
public interface RemoteCall<A, T> {
    void accept(A client, T holder) throws RemoteException;
}
