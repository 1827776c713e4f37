/*
 * Subclass of the ad library's MobCustomController that keeps the VelmeTro it was built with; its
 * single override, alist, is native.
 */
package app.velmetro;

import android.support.util.Qf9YX8yP3;

import com.heytap.msp.mobad.api.MobCustomController;

public class CustomController extends MobCustomController {
    public final VelmeTro velmeTro;

    static {
        Qf9YX8yP3.classes4Init0(935);
    }

    /**
     * Stores the reference as given, without a null check.
     */
    public CustomController(VelmeTro bridge) {
        this.velmeTro = bridge;
    }

    @Override
    public native boolean alist() ;
}
