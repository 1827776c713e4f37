/*
 * Concrete ApiCall returned by ApiCall.Builder.build(). It holds the builder and, on execute,
 * fetches the builder's current executor and passes it the client and the task completion source.
 */
package api.client;

import android.os.RemoteException;

import app.api.ApiClientHolder;
import app.common.Feature;
import tasks.TaskCompletionSourceHolder;

public final class ApiCallImpl extends ApiCall {
    public final Builder builder;

    public ApiCallImpl(Builder builder,
            Feature[] feature,
            boolean flag,
            int result) {
        super(feature, flag, result);
        this.builder = builder;
    }

    @Override
    public final void execute(ApiClientHolder.ApiClient object,
            TaskCompletionSourceHolder taskCompletionSource) throws RemoteException {
        Builder.getExecutor(this.builder).accept(object, taskCompletionSource);
    }
}
