/*
 * A version source that ignores the context, the module id and the staging flag. It returns the
 * two versions fixed at construction, such as local 2 and remote 0, so a version policy can be
 * worked out against chosen numbers instead of the installed ones.
 */
package dynamite;

import android.content.Context;

import androidx.annotation.NonNull;

/** A version source that answers fixed local and remote versions. */
public final class ClientStateLog implements DynamiteModule.VersionPolicy.VersionSource {
    private final int localVersion;
    private final int remoteVersion;

    public ClientStateLog(int localVersion, int remoteVersion) {
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
    }

    @Override
    public int localVersion(@NonNull Context context, @NonNull String moduleId) {
        return localVersion;
    }

    @Override
    public int remoteVersion(@NonNull Context context, @NonNull String moduleId, boolean forceStaging) {
        return remoteVersion;
    }
}
