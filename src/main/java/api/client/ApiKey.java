/*
 * Identifies an API client by its API, its options and an account name, so it can serve as a map
 * key. The hash is computed once in the constructor from all three values through
 * IdMatcher.hashOf. equals compares the same three values with IdMatcher.isEqual, so keys built
 * from equal parts agree in both hash and equality.
 */
package api.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiClientHolder;
import app.auth.IdMatcher;

/**
 * immutable/final member for use as a Map key
 */
public final class ApiKey<O extends ApiClientHolder.ApiOptions> {
    @Nullable
    public final String accountName;

    public final ApiClientHolder api;

    /** Map key hash code */
    public final int hash;

    @Nullable
    public final ApiClientHolder.ApiOptions apiOptions;

    public ApiKey(ApiClientHolder apiInterface, @Nullable ApiClientHolder.ApiOptions clientOptions,
            @Nullable String account) {
        this.api = apiInterface;
        this.apiOptions = clientOptions;
        this.accountName = account;
        // Precomputing is consistent only because all three inputs are final fields; hashCode
        // returns this value without recomputing it.
        this.hash = IdMatcher.hashOf(this.api, this.apiOptions, this.accountName);
    }

    @NonNull
    public static <O extends ApiClientHolder.ApiOptions> ApiKey<O> create(
            @NonNull ApiClientHolder<O> api, @Nullable O clientOptions, @Nullable String account) {
        return new ApiKey<>(api, clientOptions, account);
    }

    @Override
    public final boolean equals(@Nullable Object apiKey) {
        // null is rejected before the identity check, and any object that is not an ApiKey also
        // compares unequal.
        if (apiKey == null) {
            return false;
        }

        final boolean result;
        if (apiKey == this) {
            result = true;
        } else if (!(apiKey instanceof ApiKey)) {
            result = false;
        } else {
            ApiKey other = (ApiKey) apiKey;
            boolean apiEqual = IdMatcher.isEqual(this.api, other.api);
            if (!apiEqual
                    || !IdMatcher.isEqual(this.apiOptions, other.apiOptions)
                    || !IdMatcher.isEqual(this.accountName, other.accountName)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @NonNull
    public final String getApiName() {
        // Delegates to the held API's getName.
        return this.api.getName();
    }

}
