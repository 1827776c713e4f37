package analytics.core;

import androidx.annotation.Nullable;

/** Who a call to the measurement service is for: the app, its log tag and its consents now. */
public final class ClientCallback {
    public final String packageName;
    @Nullable
    public final String appVersion;
    @Nullable
    public final String tag;
    public final String consent;
    public final long createdMillis;

    public ClientCallback(String packageName, @Nullable String appVersion, @Nullable String tag, String consent,
            long createdMillis) {
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.tag = tag;
        this.consent = consent;
        this.createdMillis = createdMillis;
    }
}
