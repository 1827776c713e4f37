package reporting;

import android.content.Context;
import android.util.Log;

/** Reports an error met while loading a module. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Context context, Throwable error) {
        Log.e("DynamiteModule", "Error while loading a module in " + context.getPackageName(), error);
    }
}
