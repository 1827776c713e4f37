package services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** A module of the app, told of its start and of its activities' lifecycle. */
public interface ModuleService {
    void init(Context context);

    void ooO0OOo0();

    void O0ooOO(Application application, Context context);

    void oOo0O0(Application application);

    void oOOoO(Activity activity);

    void O0o0ooo0(Activity activity);

    void o0o0ooo(Activity activity);

    void Ooo0OO(Activity activity);
}
