/*
 * Checks under Robolectric at the xhdpi density that SizedDialog turns its width and height from
 * dp into pixels on its window and centres the window. It also checks that WRAP_CONTENT reaches
 * the window unchanged.
 */
package dialog;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * xhdpi has a density of 2, so each dp is two pixels, and the expected sizes below depend on that
 * factor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class SizedDialogTest {
    @Test
    public void sizesAreGivenInDpAndTheDialogIsCentred() {
        Context context = RuntimeEnvironment.getApplication();
        // At xhdpi, 150 by 80 dp become 300 by 160 pixels, the values asserted next.
        SizedDialog dialog = new SizedDialog(context, 150, 80, android.R.layout.simple_list_item_1, android.R.style.Theme_Dialog);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        assertEquals(300, params.width);
        assertEquals(160, params.height);
        assertEquals(Gravity.CENTER, params.gravity);

        // WRAP_CONTENT is a negative constant, and the assertion shows it is passed through as is,
        // not multiplied by the density.
        SizedDialog wrapped = new SizedDialog(context, 150, ViewGroup.LayoutParams.WRAP_CONTENT, android.R.layout.simple_list_item_1, android.R.style.Theme_Dialog);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, wrapped.getWindow().getAttributes().height);
    }
}
