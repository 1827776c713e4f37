package dynamite;

import android.content.Context;

import androidx.annotation.NonNull;

/** The newer copy, staging versions of the services included; the services' copy when as new. */
public final class LenientPolicy implements DynamiteModule.VersionPolicy {
    @NonNull
    @Override
    public SelectionResult selectVersion(@NonNull Context context, @NonNull String moduleId,
            @NonNull VersionSource source) throws DynamiteModule.LoadingException {
        SelectionResult result = new SelectionResult();
        result.localVersion = source.localVersion(context, moduleId);
        result.remoteVersion = source.remoteVersion(context, moduleId, true);
        result.selectionCode = PolicySelection.highest(result.localVersion, result.remoteVersion, true);
        return result;
    }
}
