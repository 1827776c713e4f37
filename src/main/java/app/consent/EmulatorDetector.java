package app.consent;

import android.os.Build;

/** Tells whether the app runs on an emulator, by the device's build; optionally by its product too. */
public final class EmulatorDetector {
    private EmulatorDetector() {
    }

    public static boolean isEmulator(boolean checkProduct) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || checkProduct && (Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator"));
    }
}
