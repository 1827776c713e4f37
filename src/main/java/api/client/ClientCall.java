package api.client;

import android.os.DeadObjectException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.core.ApiStatus;
import app.common.Feature;

/** A call queued on a connection manager until its client is connected. */
public abstract class ClientCall {
    /** 2 marks a best-effort call, failed at once when the connection fails. */
    public final int type;

    public ClientCall(int type) {
        this.type = type;
    }

    public abstract void deliverResult(@NonNull ApiStatus status);

    public abstract boolean shouldAutoResolve(ConnectionManager manager);

    @Nullable
    public abstract Feature[] getFeatures(ConnectionManager manager);

    public abstract void notifyResult(@NonNull ClientStateLog log, boolean accountPresent);

    public abstract void fail(@NonNull Exception exception);

    public abstract void execute(ConnectionManager manager) throws DeadObjectException;
}
