package analytics.core;

import android.content.pm.PackageManager;

/** Builds the description of the app that goes with each call to the service. */
public final class RequestBuilder extends AnalyticsComponent {
    public RequestBuilder(ServiceContext context) {
        super(context);
    }

    /** 1 when the app is the services package itself, so the services are always there; else 0. */
    public int getStatusCode() {
        return "com.google.android.gms".equals(getContext().getPackageName()) ? 1 : 0;
    }

    public ClientCallback createCallback(String tag) {
        String version = null;
        try {
            version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // Unknown version.
        }
        return new ClientCallback(getContext().getPackageName(), version, tag,
                context.getConsentSettings().getSerializedString(), context.getClock().currentTimeMillis());
    }
}
