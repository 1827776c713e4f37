/*
 * Prefers the app's own copy: -1 whenever a local version exists, otherwise 1 if the remote side
 * has a version, and 0 if neither does.
 */
package dynamite;

import android.content.Context;

import androidx.annotation.NonNull;

/** The app's own copy if it has one, otherwise the services' copy. */
public final class LocalFirstPolicy implements DynamiteModule.VersionPolicy {
    @NonNull
    @Override
    public SelectionResult selectVersion(@NonNull Context context, @NonNull String moduleId,
            @NonNull VersionSource source) throws DynamiteModule.LoadingException {
        SelectionResult result = new SelectionResult();
        result.localVersion = source.localVersion(context, moduleId);
        // The remote version is queried only when there is no local copy, so on this path
        // remoteVersion is never set.
        if (result.localVersion != 0) {
            result.selectionCode = -1;
            return result;
        }
        result.remoteVersion = source.remoteVersion(context, moduleId, false);
        result.selectionCode = result.remoteVersion != 0 ? 1 : 0;
        return result;
    }
}
