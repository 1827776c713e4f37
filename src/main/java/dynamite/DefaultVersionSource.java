package dynamite;

import android.content.Context;

import androidx.annotation.NonNull;

/** The versions as installed: the app's module descriptor and the services' loader. */
public final class DefaultVersionSource implements DynamiteModule.VersionPolicy.VersionSource {
    @Override
    public int localVersion(@NonNull Context context, @NonNull String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    @Override
    public int remoteVersion(@NonNull Context context, @NonNull String moduleId, boolean forceStaging) {
        return DynamiteModule.getRemoteVersion(context, moduleId, forceStaging);
    }
}
