/*
 * Caches availability error codes keyed by minimum API version in a SparseIntArray, and asks the
 * ApiAvailability provider only on a miss. resolveValue returns 0 directly when the client has
 * remote service disabled. clear() empties the cache so that later calls query the provider again.
 */
package app.auth;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.api.ApiClientHolder;
import app.common.ApiAvailability;

public final class ServiceCache {

    public ApiAvailability provider;
    public final SparseIntArray cache = new SparseIntArray();
    
    public final int getCachedValue(Context context, int apiVersion) {
        // A result of -1 marks a version that has no cached entry yet.
        return cache.get(apiVersion, -1);
    }

    @ResultIgnorabilityUnspecified
    public final int resolveValue(@NonNull Context context, @NonNull ApiClientHolder.ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int errorCode = 0;
        if(!client.isRemoteServiceEnabled()) {
            errorCode = 0;
        } else {
            int minVersion = client.getMinApkVersion();
            errorCode = getCachedValue(context, minVersion);
            // For example, with {5: 0} cached and minVersion 3, key 5 is greater than 3 and holds
            // 0, so 0 is used without asking the provider. With {5: 2} cached, the provider is
            // asked instead.
            if(errorCode == -1) {
                // reuse a zero result already cached for a higher version
                int found = -1;
                for(int index = 0; index < cache.size(); index++) {
                    int key = cache.keyAt(index);
                    if(key > minVersion && cache.get(key) == 0) {
                        found = 0;
                        break;
                    }
                }
                int result;
                if(found != -1)
                    result = found;
                else
                    result = provider.resolveErrorCode(context, minVersion);
                errorCode = result;
                // The result is cached even when it came from the scan, so the next call for this
                // version hits directly. A provider result of -1 would be stored but still read
                // back as a miss.
                cache.put(minVersion, result);
            }
        }
        return errorCode;
    }

    public final void clear()
    {
        cache.clear();
    }

    public ServiceCache(@NonNull ApiAvailability provider)
    {
        Preconditions.checkNotNull(provider);
        this.provider = provider;
    }
}
