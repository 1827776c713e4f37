/*
 * Parcels a possibly null Bundle as its only field.
 */
package analytics.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import parcel.SafeParcelWriter;
import parcel.SafeParcelable;

/** A bundle the service answers with, such as the consents it holds. */
public final class ExtraBundle extends SafeParcelable {
    public static final Parcelable.Creator<ExtraBundle> CREATOR = new BundleCreator();

    @Nullable
    public final Bundle bundle;

    public ExtraBundle(@Nullable Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The bundle goes under field id 1, where the other records here start at 2, so readers
        // must expect id 1.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
