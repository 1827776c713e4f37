/*
 * One shared instance that unbinds a service connection from the given context; unbindService
 * throws IllegalArgumentException for a connection that is not bound.
 */
package connection;

import android.content.Context;
import android.content.ServiceConnection;

/** Unbinds service connections of the app. */
public final class ApiKey {
    private static final ApiKey INSTANCE = new ApiKey();

    private ApiKey() {
    }

    public static ApiKey getInstance() {
        return INSTANCE;
    }

    public void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
