/*
 * Reads the local version and the remote version with the flag false, then picks the newer with
 * PolicySelection.highest, where a tie goes to the local copy.
 */
package dynamite;

import android.content.Context;

import androidx.annotation.NonNull;

/** The newer released copy; the app's own copy when the services' is no newer. */
public final class FallbackPolicy implements DynamiteModule.VersionPolicy {
    @NonNull
    @Override
    public SelectionResult selectVersion(@NonNull Context context, @NonNull String moduleId,
            @NonNull VersionSource source) throws DynamiteModule.LoadingException {
        SelectionResult result = new SelectionResult();
        result.localVersion = source.localVersion(context, moduleId);
        result.remoteVersion = source.remoteVersion(context, moduleId, false);
        // Example: local 3 and remote 3 give -1 (local); local 2 and remote 5 give 1; both 0 give
        // 0.
        result.selectionCode = PolicySelection.highest(result.localVersion, result.remoteVersion, false);
        return result;
    }
}
