/*
 * Parcels a user property, with the value's type encoded in which field id carries it. Writing
 * uses field 4 for a Long, field 5 for a Double stored as its raw bits, field 6 for any other
 * object as its string, and no field for null. The creator reverses this, reading fields in any
 * order until the object's end.
 */
package analytics.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import parcel.ParcelHelper;
import parcel.SafeParcelWriter;
import parcel.SafeParcelable;

/** A user property: its name, value (a long, double or string, or null to clear it), time and origin. */
public final class Credential extends SafeParcelable {
    public static final Parcelable.Creator<Credential> CREATOR = new Parcelable.Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel parcel) {
            int end = ParcelHelper.validateObjectHeader(parcel);
            String name = null;
            String origin = null;
            long timestamp = 0;
            Object value = null;
            // Reads field headers until the object's end. Unknown ids are skipped, and if several
            // value fields appear, the last one read wins.
            while (parcel.dataPosition() < end) {
                int header = ParcelHelper.readFieldHeader(parcel);
                switch (ParcelHelper.getFieldId(header)) {
                    case 2: name = ParcelHelper.readString(parcel, header); break;
                    case 3: timestamp = ParcelHelper.readLong(parcel, header); break;
                    case 4: value = ParcelHelper.readLong(parcel, header); break;
                    // longBitsToDouble undoes doubleToLongBits, so 2.5 written here comes back as
                    // exactly 2.5.
                    case 5: value = Double.longBitsToDouble(ParcelHelper.readLong(parcel, header)); break;
                    case 6: value = ParcelHelper.readString(parcel, header); break;
                    case 7: origin = ParcelHelper.readString(parcel, header); break;
                    default: ParcelHelper.skipUnknownField(parcel, header);
                }
            }
            ParcelHelper.ensureAtEnd(parcel, end);
            // Fields absent from the parcel stay null or 0, so a cleared property reads back with
            // a null value.
            return new Credential(name, timestamp, value, origin);
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };

    public final String name;
    public final long timestamp;
    @Nullable
    public final Object value;
    public final String origin;

    public Credential(String name, long timestamp, @Nullable Object value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeLong(parcel, 3, timestamp);
        if (value instanceof Long) {
            SafeParcelWriter.writeLong(parcel, 4, (Long) value);
        } else if (value instanceof Double) {
            SafeParcelWriter.writeLong(parcel, 5, Double.doubleToLongBits((Double) value));
        } else if (value != null) {
            // Any other type is stored as its text and reads back as a String, so an Integer 7
            // returns as "7".
            SafeParcelWriter.writeString(parcel, 6, value.toString(), false);
        }
        SafeParcelWriter.writeString(parcel, 7, origin, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
