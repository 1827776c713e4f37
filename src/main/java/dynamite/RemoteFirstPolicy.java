/*
 * Prefers the remote copy: 1 whenever the remote side has a version, otherwise -1 for a local
 * copy, and 0 when neither exists.
 */
package dynamite;

import android.content.Context;

import androidx.annotation.NonNull;

/** The services' copy if they have one, otherwise the app's own copy. */
public final class RemoteFirstPolicy implements DynamiteModule.VersionPolicy {
    @NonNull
    @Override
    public SelectionResult selectVersion(@NonNull Context context, @NonNull String moduleId,
            @NonNull VersionSource source) throws DynamiteModule.LoadingException {
        SelectionResult result = new SelectionResult();
        result.remoteVersion = source.remoteVersion(context, moduleId, false);
        // The local version is read only when there is no remote version, so on this path
        // localVersion is never set.
        if (result.remoteVersion != 0) {
            result.selectionCode = 1;
            return result;
        }
        result.localVersion = source.localVersion(context, moduleId);
        result.selectionCode = result.localVersion != 0 ? -1 : 0;
        return result;
    }
}
