/*
 * Holds one client builder, which creates a SignInClient from a context, a looper, the client
 * settings and the two connection listeners. The DefaultOptions argument is accepted but not
 * passed on. Only the settings reach the client, which later takes the account and the request id
 * from them for signIn.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.api.ApiClientHolder;
import app.auth.BaseServiceClient;
import app.auth.ClientSettings;
import app.signin.DefaultOptions;

/** The sign-in API. */
public final class SignInApi {
    public static final ApiClientHolder.ClientBuilder<SignInClient, DefaultOptions> CLIENT_BUILDER =
            new ApiClientHolder.ClientBuilder<SignInClient, DefaultOptions>() {
                @NonNull
                @Override
                public SignInClient buildClient(@NonNull Context context, @NonNull Looper looper,
                        @NonNull ClientSettings settings, DefaultOptions options,
                        @NonNull BaseServiceClient.ConnectionCallbacks callbacks,
                        @NonNull BaseServiceClient.OnConnectionFailedListener failedListener) {
                    // Options are dropped here; everything the client needs for a sign-in comes
                    // from settings.
                    return new SignInClient(context, looper, settings, callbacks, failedListener);
                }
            };

    private SignInApi() {
    }
}
