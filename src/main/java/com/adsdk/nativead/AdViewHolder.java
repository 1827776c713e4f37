/*
 * Holds the view resource ids and root ad View that an AdViewHolderBuilder collected, and is
 * passed to NativeAdBase.registerView with the clickable views. The constructor copies each value
 * through the builder's static getters. The ids are ints copied by value and the View reference is
 * copied, so later writes to the builder's fields do not reach a holder that already exists.
 */
package com.adsdk.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.View;

import androidx.annotation.NonNull;

public class AdViewHolder {
    static {
        Qf9YX8yP3.classes4Init0(733);
    }

    /**
     * A null builder makes the first static getter throw NullPointerException before any field is
     * set.
     */
    public AdViewHolder(@NonNull AdViewHolderBuilder adViewHolderBuilder) {
        this.layoutId = AdViewHolderBuilder.getLayoutId(adViewHolderBuilder);
        this.descId = AdViewHolderBuilder.getDescId(adViewHolderBuilder);
        this.iconId = AdViewHolderBuilder.getIconId(adViewHolderBuilder);
        this.downloadId = AdViewHolderBuilder.getDownloadId(adViewHolderBuilder);
        this.callToActionId = AdViewHolderBuilder.getCallToActionId(adViewHolderBuilder);
        this.mediaId = AdViewHolderBuilder.getMediaId(adViewHolderBuilder);
        this.logoId = AdViewHolderBuilder.getLogoId(adViewHolderBuilder);
        this.titleId = AdViewHolderBuilder.getTitleId(adViewHolderBuilder);
        this.adView = AdViewHolderBuilder.getAdView(adViewHolderBuilder);
    }

    native public int getLayoutId();

    native public View getAdView();

    /**
     * Copied from the builder's final layoutId, which its constructor always sets to 0, so this is
     * 0 for every holder built from a builder.
     */
    public final int layoutId;
    public final int descId;
    public final int iconId;
    public final int downloadId;
    public final int callToActionId;
    public final int mediaId;
    public final int logoId;
    public final int titleId;
    /**
     * This is the only non-final field, so it can be reassigned after construction, unlike the ids
     * above.
     */
    public View adView;

    native public int getIconId();
}
