/*
 * Registered as a ModuleService implementation through @ServiceImpl, with every method native: an
 * init taking a Context, and hooks that receive an Application, an Application with a Context, or
 * an Activity.
 */
package app.analytics2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.Qf9YX8yP3;

import com.razerdp.annotations.modules.ServiceImpl;

import services.ModuleService;

@ServiceImpl
public class AnalyticsModule implements ModuleService {
    static {
        // Runs once when the class is first initialized, which happens before any of its native
        // methods can be called.
        Qf9YX8yP3.classes4Init0(120);
    }

    @Override
    public native void init(Context context) ;

    @Override
    public native void ooO0OOo0() ;

    @Override
    public native void O0ooOO(Application application, Context context);

    @Override
    public native void oOo0O0(Application application);

    @Override
    public native void oOOoO(Activity activity);

    @Override
    public native void O0o0ooo0(Activity activity);

    @Override
    public native void o0o0ooo(Activity activity) ;
    @Override
    public native void Ooo0OO(Activity activity);
}
