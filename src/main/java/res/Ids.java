package res;

import com.wellazo.R;

/** The views of the ad layouts. */
public final class Ids {
    public static final int ad_content = R.id.ad_content;
    public static final int ad_divider = R.id.ad_divider;
    public static final int splash_close = R.id.splash_close;

    private Ids() {
    }
}
