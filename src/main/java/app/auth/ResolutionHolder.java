package app.auth;

import androidx.annotation.Nullable;

import app.common.Feature;

/** Handed back with a service: the services' response and the features the service offers. */
public class ResolutionHolder {
    @Nullable
    public final ResolveAccountResponse accountResponse;
    @Nullable
    public final Feature[] features;

    public ResolutionHolder(@Nullable ResolveAccountResponse accountResponse, @Nullable Feature[] features) {
        this.accountResponse = accountResponse;
        this.features = features;
    }
}
