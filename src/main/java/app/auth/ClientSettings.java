/*
 * Gathers the account, requested scopes, package name, authority and default options for a client
 * connection. The constructor swaps null scopes, scope map and options for empty or default
 * values. It also precomputes allScopes as the union of the direct scopes and every ScopeSet in
 * scopeMap. Builder collects values and passes no scope map, zero flags and no view.
 */
package app.auth;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.api.Scope;
import app.signin.DefaultOptions;

public final class ClientSettings {

    public final Account account;
    public final Set scopes;
    public final Map scopeMap;
    public final int flags;
    public final View view;
    public final String packageName;
    public final String authority;
    public final DefaultOptions defaultOptions;
    /**
     * This is the only mutable field; it stays null until setRequestId is called.
     */
    public Integer requestId;
    public final Set allScopes;

    public ClientSettings(Account account, @NonNull Set scopes, @NonNull Map scopeMap, int flags, View view, @NonNull String packageName, @NonNull String authority, DefaultOptions defaultOptions, boolean flag) {
        this.account = account;
        // unmodifiableSet wraps the caller's set, so later changes to that set still show through
        // scopes, but they do not reach allScopes, which is copied below.
        if(scopes == null)
            this.scopes = Collections.emptySet();
        else
            this.scopes = Collections.unmodifiableSet(scopes);
        // A null map becomes empty, so the values loop below runs zero times.
        if(scopeMap == null)
            scopeMap = Collections.emptyMap();
        this.scopeMap = scopeMap;
        this.view = view;
        this.flags = flags;
        this.packageName = packageName;
        this.authority = authority;
        this.defaultOptions = defaultOptions == null ? DefaultOptions.DEFAULT : defaultOptions;
        // The union goes into a fresh HashSet, so allScopes is fixed at construction.
        HashSet all = new HashSet(this.scopes);
        for (Object scopeSet : this.scopeMap.values())
            all.addAll(((ScopeSet) scopeSet).scopes);

        allScopes = Collections.unmodifiableSet(all);
    }

    @Nullable
    public Account getAccount()
    {
        return account;
    }

    @Nullable
    public final String getAuthority()
    {
        return authority;
    }

    @NonNull
    public Set<Scope> getScopes()
    {
        return scopes;
    }

    @Nullable
    public final Integer getRequestId()
    {
        return requestId;
    }

    @NonNull
    public final DefaultOptions getDefaultOptions()
    {
        return defaultOptions;
    }

    @NonNull
    public String getPackageName()
    {
        return packageName;
    }

    @NonNull
    public Account getAccountOrDefault()
    {
        if(account != null)
            return account;
        else
            return new Account("<<default account>>", "com.google");
    }

    @NonNull
    public Set<Scope> getAllScopes()
    {
        return allScopes;
    }

    public final void setRequestId(@NonNull Integer requestId)
    {
        this.requestId = requestId;
    }

    public static final class Builder
    {
        public Account account;
        public ArraySet scopes;
        public String packageName;
        public String authority;
        public final DefaultOptions defaultOptions;

        @NonNull
        public ClientSettings build() {
            // scopes is still null if addScopes was never called, and the constructor turns that
            // null into an empty set.
            return new ClientSettings(account, scopes, null, 0, null, packageName, authority, defaultOptions, false);
        }

        @NonNull
        public final Builder setAuthority(@NonNull String authority)
        {
            this.authority = authority;
            return this;
        }

        @NonNull
        public final Builder setAccount(Account account)
        {
            this.account = account;
            return this;
        }

        @NonNull
        public Builder setPackageName(@NonNull String packageName)
        {
            this.packageName = packageName;
            return this;
        }

        @NonNull
        public final Builder addScopes(@NonNull Collection collection)
        {
            // The set is created on the first addScopes call, and being an ArraySet it drops
            // duplicates across calls.
            if(scopes == null)
                scopes = new ArraySet();
            scopes.addAll(collection);
            return this;
        }

        public Builder()
        {
            // defaultOptions is final and set only here, so every ClientSettings built this way
            // carries DefaultOptions.DEFAULT.
            defaultOptions = DefaultOptions.DEFAULT;
        }
    }
}
