/*
 * Returns the current process's name or null. On Android P and later it asks the platform; on
 * older versions it reads /proc/self/cmdline.
 */
package process;

import android.app.Application;
import android.os.Build;

import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The name of the process the app runs in. */
public final class ProcessNames {
    private ProcessNames() {
    }

    @Nullable
    public static String getCurrentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            // cmdline holds NUL-separated arguments, and the name is the bytes before the first
            // NUL; only 256 bytes are read, so a longer name is cut off.
            byte[] buffer = new byte[256];
            // An empty file makes read return -1, the loop does not run, and end 0 yields null.
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
