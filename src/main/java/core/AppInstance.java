package core;

import android.content.Context;

/** An app instance: its context and the options it was set up with. */
public class AppInstance {
    private final Context context;
    private final AppOptions options;

    public AppInstance(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public AppOptions getOptions() {
        return options;
    }
}
