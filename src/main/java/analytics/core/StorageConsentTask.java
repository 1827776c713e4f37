/*
 * Reports the displayed screen's id, name and class, together with this app's package name, to the
 * service.
 */
package analytics.core;

import android.os.RemoteException;

/** Tells the service which screen is on display (none for null). */
public final class StorageConsentTask extends RemoteTask {
    private final StorageConsent screen;

    public StorageConsentTask(MeasurementServiceClient client, StorageConsent screen) {
        super(client, "Failed to send current screen to service");
        this.screen = screen;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        String packageName = client.getContext().getPackageName();
        // A null screen is sent as id 0 with a null name and class; the package name is sent in
        // both cases.
        if (screen == null) {
            api.reportTimestamp(0L, null, null, packageName);
        } else {
            api.reportTimestamp(screen.screenId, screen.screenName, screen.screenClass, packageName);
        }
    }
}
