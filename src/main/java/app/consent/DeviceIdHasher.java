package app.consent;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes the device's Android ID. */
public final class DeviceIdHasher {

    @Nullable public static String hashedDeviceId;

    /**
     * Returns the MD5 hash of the Android ID, or of "emulator" when no ID is available or the
     * device is an emulator. The result is cached.
     *
     * @param context context used to read the Android ID.
     */
    public static String getHashedDeviceId(Context context) {
        // Check and write happen under one lock, so the ID is read and hashed once while the
        // cached value stays set.
        synchronized (DeviceIdHasher.class) {
            if (hashedDeviceId != null) {
                return hashedDeviceId;
            }
            String androidId = null;

            final ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
            }
            // A missing ID and an emulator hash the same fixed text, so all such devices share one
            // hash.
            if (androidId == null || EmulatorDetector.isEmulator(true)) {
                androidId = "emulator";
            }
            hashedDeviceId = md5Hex(androidId);
            return hashedDeviceId;
        }
    }

    /** Returns the upper-case hex MD5 of the message, trying up to three times. */
    public static String md5Hex(final String message) {
        // Only NoSuchAlgorithmException is retried; after three failures, or on
        // ArithmeticException, the result is the empty string.
        int i = 3;
        while (i-- > 0) {
            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance("MD5");
                md.update(message.getBytes());
                // Signum 1 reads the digest as positive; %032X keeps leading zeros, so the result
                // is always 32 hex digits.
                BigInteger hash = new BigInteger(1, md.digest());
                return String.format("%032X", hash);
            } catch (NoSuchAlgorithmException e) {
                /* retry */
            } catch (ArithmeticException e) {
                return "";
            }
        }

        return "";
    }
}
