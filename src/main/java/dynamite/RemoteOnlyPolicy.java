/*
 * Selects 1 when the remote side reports a version and 0 otherwise; the local copy is never
 * consulted.
 */
package dynamite;

import android.content.Context;

import androidx.annotation.NonNull;

/** The services' copy of the module, or none. */
public final class RemoteOnlyPolicy implements DynamiteModule.VersionPolicy {
    @NonNull
    @Override
    public SelectionResult selectVersion(@NonNull Context context, @NonNull String moduleId,
            @NonNull VersionSource source) throws DynamiteModule.LoadingException {
        SelectionResult result = new SelectionResult();
        result.remoteVersion = source.remoteVersion(context, moduleId, false);
        // Example: remote version 7 gives 1, remote version 0 gives 0.
        result.selectionCode = result.remoteVersion != 0 ? 1 : 0;
        return result;
    }
}
