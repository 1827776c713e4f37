/*
 * Carries a service request as public fields that the constructor copies one to one, without
 * validation. Version numbers, the connection-info flag, the attribution flags and the service
 * action are final. The caller's package, the account binder, scopes, extras, account, features
 * and the extra flag can be changed after construction.
 */
package app.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.api.Scope;
import app.common.Feature;

/** What a client asks the services' broker for: its service, with the caller's details. */
public class GetServiceRequest {
    /**
     * Shared zero-length arrays stand for "none"; having no elements, they cannot be altered
     * through sharing.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;
    public final int clientVersion;
    public final int servicesVersion;
    /**
     * Non-final, so it can be filled in after the request is built.
     */
    public String callingPackage;
    @Nullable
    public IBinder accountAccessorBinder;
    public Scope[] scopes;
    public Bundle extras;
    @Nullable
    public Account account;
    public Feature[] defaultFeatures;
    public Feature[] apiFeatures;
    /**
     * Fixed at construction, like serviceAction below.
     */
    public final boolean requestsConnectionInfo;
    public final int attributionFlags;
    public boolean extraFlag;
    @Nullable
    public final String serviceAction;

    public GetServiceRequest(int version, int clientVersion, int servicesVersion, String callingPackage,
            @Nullable IBinder accountAccessorBinder, Scope[] scopes, Bundle extras, @Nullable Account account,
            Feature[] defaultFeatures, Feature[] apiFeatures, boolean requestsConnectionInfo, int attributionFlags,
            boolean extraFlag, @Nullable String serviceAction) {
        this.version = version;
        this.clientVersion = clientVersion;
        this.servicesVersion = servicesVersion;
        this.callingPackage = callingPackage;
        this.accountAccessorBinder = accountAccessorBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.requestsConnectionInfo = requestsConnectionInfo;
        this.attributionFlags = attributionFlags;
        this.extraFlag = extraFlag;
        this.serviceAction = serviceAction;
    }
}
