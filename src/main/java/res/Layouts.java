/*
 * Exposes the fullscreen banner layout's resource id as a constant.
 */
package res;

import com.wellazo.R;

/** The ad layouts. */
public final class Layouts {
    public static final int layout_fullscreen_banner = R.layout.layout_fullscreen_banner;

    private Layouts() {
    }
}
