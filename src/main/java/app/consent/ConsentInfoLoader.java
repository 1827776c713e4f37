/*
 * Builds a new ConsentData on each get from the kept consent status and a hashed id taken from the
 * application.
 */
package app.consent;

import android.app.Application;

/** Reads the consent the app holds now, with the device's hashed id. */
public final class ConsentInfoLoader implements Factory {
    private final Provider2 applicationProvider;
    private final Provider2 settingsProvider;

    public ConsentInfoLoader(Provider2 applicationProvider, Provider2 settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ConsentData get() {
        ConsentData data = new ConsentData();
        int status = ((ConsentSettings) settingsProvider.get()).getConsentStatus();
        // Maps the status: 0 (no answer) gives null, 2 (required) gives false, and any other
        // value, e.g. 1 or 3, gives true.
        data.consentGiven = status == 0 ? null : status != 2;
        data.debugInfo = new ConsentDebugInfo();
        data.debugInfo.identifier = DeviceIdHasher.getHashedDeviceId((Application) applicationProvider.get());
        return data;
    }
}
