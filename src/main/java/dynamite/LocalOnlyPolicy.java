/*
 * Selects -1 when a local version exists and 0 otherwise; the remote side is never queried.
 */
package dynamite;

import android.content.Context;

import androidx.annotation.NonNull;

/** The app's own copy of the module, or none. */
public final class LocalOnlyPolicy implements DynamiteModule.VersionPolicy {
    @NonNull
    @Override
    public SelectionResult selectVersion(@NonNull Context context, @NonNull String moduleId,
            @NonNull VersionSource source) throws DynamiteModule.LoadingException {
        SelectionResult result = new SelectionResult();
        result.localVersion = source.localVersion(context, moduleId);
        // Example: local version 4 gives -1, local version 0 gives 0.
        result.selectionCode = result.localVersion != 0 ? -1 : 0;
        return result;
    }
}
