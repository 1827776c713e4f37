/*
 * Describes one remote call against an API client: the features it needs, whether missing features
 * may be auto-resolved, and a request type, with execute left to subclasses that complete a task
 * source. Builder collects a required executor, the features and the auto-resolve flag. build()
 * wraps them in ApiCallImpl, which forwards execute to that executor.
 */
package api.client;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiClientHolder;
import app.auth.Preconditions;
import app.common.Feature;
import tasks.TaskCompletionSourceHolder;

public abstract class ApiCall<A extends ApiClientHolder.ApiClient,
        ResultT> {

    @Nullable
    public final Feature[] features;

    public final boolean autoResolveFeatures;

    public final int requestType;

    public ApiCall(@Nullable Feature[] features, boolean autoResolve, int requestType) {
        this.features = features;
        // The flag is true only when a feature array was given and auto-resolve was requested; for
        // example, null features with autoResolve true gives false.
        this.autoResolveFeatures = features != null && autoResolve;
        this.requestType = requestType;
    }

    @NonNull
    public static <A extends ApiClientHolder.ApiClient, ResultT> Builder<A, ResultT> newBuilder() {
        // Passes null as the BuilderAccess, which the Builder constructor does not use.
        return new Builder<>(null);
    }

    @Nullable
    public final Feature[] getFeatures() {
        return this.features;
    }

    public final int getRequestType() {
        return this.requestType;
    }

    /**
     * Implementations complete taskCompletionSource with a result or an exception; a
     * RemoteException propagates to the caller instead.
     */
    public abstract void execute(@NonNull A client,
            @NonNull TaskCompletionSourceHolder<ResultT> taskCompletionSource) throws RemoteException;

    public boolean isAutoResolveFeatures() {
        return autoResolveFeatures;
    }

    public static class Builder<A extends ApiClientHolder.ApiClient,
            ResultT> {

        public RemoteCall executor;

        public Feature[] features;

        /**
         * Defaults are auto-resolve on and request type 0; requestType has no setter here, so
         * built calls carry 0 unless the field is assigned directly.
         */
        public boolean autoResolve = true;

        public int requestType = 0;

        public Builder(BuilderAccess access) {}

        /**
         * Static accessor that ApiCallImpl.execute uses to reach the executor stored on this
         * builder.
         */
        public static RemoteCall getExecutor(Builder builder) {
            return builder.executor;
        }

        @NonNull
        public ApiCall<A, ResultT> build() {
            // Building without an executor fails through Preconditions.checkArgument; features may
            // stay null, which turns auto-resolve off in the ApiCall constructor.
            Preconditions.checkArgument(
                    this.executor != null,
                    "execute parameter required");
            // The new call keeps this builder, so the executor it runs is read from the builder at
            // execute time, not copied here.
            return new ApiCallImpl(this, this.features, this.autoResolve, this.requestType);
        }

        @NonNull
        public Builder<A, ResultT> setFeatures(@NonNull Feature... features) {
            this.features = features;
            return this;
        }

        @NonNull
        public Builder<A, ResultT> setExecutor(
                @NonNull RemoteCall<A, TaskCompletionSourceHolder<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        @NonNull
        public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }
    }

}
