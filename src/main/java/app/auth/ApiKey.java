/*
 * An options value that carries an optional name. Equality and hashing depend only on that name,
 * and toBundle exports it under the "api" key. Instances are made through Builder, and DEFAULT_KEY
 * is the one built with no name.
 */
package app.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiClientHolder;

public class ApiKey implements ApiClientHolder.ApiOptions {
    @NonNull
    public static final ApiKey DEFAULT_KEY;

    @Nullable
    public final String name;

    /**
     * The Sentinel argument is ignored, and Builder passes null for it.
     */
    public ApiKey(String name, Sentinel sentinel) {
        this.name = name;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder(null);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if(o == this)
            return true;
        if(!(o instanceof ApiKey))
            return false;
        ApiKey apikey = (ApiKey)o;
        return IdMatcher.isEqual(name, apikey.name);
    }

    @Override
    public final int hashCode() {
        return IdMatcher.hashOf(name);
    }

    @NonNull
    public final Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        // A null name yields an empty bundle rather than an "api" entry holding null.
        if(name != null)
            bundle.putString("api", name);
        return bundle;
    }

    static 
    {
        // DEFAULT_KEY has a null name, so its bundle is empty and it equals every other key built
        // without a name.
        DEFAULT_KEY = newBuilder().build();
    }

    public static class Builder
    {

        @Nullable
        public String name;

        /**
         * The token is ignored, and newBuilder passes null for it.
         */
        public Builder(BuilderToken token)
        {
        }

        @NonNull
        public ApiKey build()
        {
            return new ApiKey(name, null);
        }

        @NonNull
        public Builder setName(@Nullable String name)
        {
            this.name = name;
            return this;
        }
    }

}
