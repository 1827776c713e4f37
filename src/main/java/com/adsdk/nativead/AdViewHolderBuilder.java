/*
 * Collects the resource ids of an ad layout's title, description, icon, call-to-action, media and
 * logo views, plus the ad's root View, and turns them into an AdViewHolder through build. The
 * setters are native and return the builder so calls can be chained. The public static getters
 * read the fields and are the path AdViewHolder's constructor uses to copy each value. An id that
 * is never set keeps the int default of 0.
 */
package com.adsdk.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;

public final class AdViewHolderBuilder {

    static {
        Qf9YX8yP3.classes4Init0(133);
    }

    /**
     * The View may be null here; it is stored as given and handed on unchanged to the holder.
     */
    public AdViewHolderBuilder(View view) {
        Collections.emptyMap();
        // layoutId is final and fixed at 0 here, so no setter can change it and every holder built
        // from this builder reports 0.
        this.layoutId = 0;
        this.adView = view;
    }

    @NonNull
    public final native AdViewHolderBuilder setDescId(final int descId);

    @NonNull
    public final native AdViewHolderBuilder setIconId(final int iconId);

    @NonNull
    public final native AdViewHolderBuilder setCallToActionId(final int callToActionId);

    @NonNull
    public final native AdViewHolderBuilder setMediaId(final int mediaId);

    @NonNull
    public final native AdViewHolderBuilder setLogoId(final int logoId);

    @NonNull
    public final native AdViewHolderBuilder setTitleId(final int titleId);

    /**
     * Annotated non-null, so callers get an AdViewHolder rather than needing a null check.
     */
    @NonNull
    public final native AdViewHolder build();

    public final int layoutId;
    public int descId;
    public int iconId;
    public int downloadId;
    public int callToActionId;
    public int mediaId;
    public int logoId;
    public int titleId;
    public View adView;

    /**
     * The static getters below take the builder as an argument, so a null argument throws
     * NullPointerException.
     */
    public static int getLayoutId(AdViewHolderBuilder adViewHolderBuilder) {
        return adViewHolderBuilder.layoutId;
    }

    public static int getLogoId(AdViewHolderBuilder adViewHolderBuilder) {
        return adViewHolderBuilder.logoId;
    }

    public static View getAdView(AdViewHolderBuilder adViewHolderBuilder) {
        return adViewHolderBuilder.adView;
    }

    public static int getDownloadId(AdViewHolderBuilder adViewHolderBuilder) {
        return adViewHolderBuilder.downloadId;
    }

    public static int getIconId(AdViewHolderBuilder adViewHolderBuilder) {
        return adViewHolderBuilder.iconId;
    }

    public static int getDescId(AdViewHolderBuilder adViewHolderBuilder) {
        return adViewHolderBuilder.descId;
    }

    public static int getMediaId(AdViewHolderBuilder adViewHolderBuilder) {
        return adViewHolderBuilder.mediaId;
    }

    public static int getCallToActionId(AdViewHolderBuilder adViewHolderBuilder) {
        return adViewHolderBuilder.callToActionId;
    }

    public static int getTitleId(AdViewHolderBuilder adViewHolderBuilder) {
        return adViewHolderBuilder.titleId;
    }
}
