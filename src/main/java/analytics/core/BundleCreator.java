/*
 * Rebuilds an ExtraBundle from a field-tagged parcel: the object header yields the end offset,
 * each field header's id picks a reader, and unknown ids are skipped until that offset is reached.
 */
package analytics.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class BundleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd;
        Bundle bundle = null;

        objectEnd = ParcelHelper.validateObjectHeader(parcel);

        while (parcel.dataPosition() < objectEnd) {
            int field = ParcelHelper.readFieldHeader(parcel);
            switch (ParcelHelper.getFieldId(field)) {
                case 1:
                    bundle = ParcelHelper.readBundle(parcel, field);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, field);
                    break;
            }
        }

        ParcelHelper.ensureAtEnd(parcel, objectEnd);
        // If field 1 never appears, the result wraps a null bundle rather than failing.
        return new ExtraBundle(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtraBundle[size];
    }
}
