/*
 * Creates a dialog with the given theme and layout, then sizes its window in pixels via
 * DimensionUtils.toPixels and centers it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.libExtention.DimensionUtils;

public class SizedDialog extends Dialog {
    public SizedDialog(Context context, float width, float height, int viewId, int styleResId) {
        super(context, styleResId);
        setContentView(viewId);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DimensionUtils.toPixels(context, width);
        // Negative heights skip conversion and pass through as they are, so -2 reaches the window
        // as WRAP_CONTENT; width has no such case.
        if (height < 0.0f) {
            layoutParams.height = (int) height;
        } else {
            layoutParams.height = DimensionUtils.toPixels(context, height);
        }
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }
}
