/*
 * Reads objects in the layout SafeParcelWriter produces, moving the parcel's shared position from
 * field to field. validateObjectHeader returns the object's end. Each field then starts with
 * readFieldHeader, and a typed read or skipUnknownField consumes that field's size and data,
 * leaving the position at the next header. ensureAtEnd finally checks that reading stopped exactly
 * at the end. Every typed read expects the header that was just read for that field.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads what {@link SafeParcelWriter} writes. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // The low 16 bits hold the field id, so header 0xFFFF0003 gives id 3.
        return header & 0xFFFF;
    }

    private static int readSize(Parcel parcel, int header) {
        // When the high 16 bits are all ones, as SafeParcelWriter writes them, the size is a
        // separate int that follows; otherwise the high bits are the size. Example: header
        // 0x00080003 gives size 8 and reads nothing more.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readFieldHeader(parcel);
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The id is checked only after the size has been read, so both ints are consumed even when
        // this throws.
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches overflow from a negative or huge size. Example: start 100 and size
        // -200 give end -100, which throws.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Throws when the position is short of the end as well as past it.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Jumps over the field's data by its size without interpreting it, so fields of unknown id
        // can be passed over.
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    private static int start(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Size 0 is how a null written with writeNull arrives, and -1 tells the readers to return
        // null. Otherwise the end is the data start plus the size, e.g. position 40 and size 12
        // give 52.
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is consumed only to reach the value, which is read as a single int.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String readString(Parcel parcel, int header) {
        int end = start(parcel, header);
        if (end < 0) {
            return null;
        }
        String value = parcel.readString();
        // Seeking to the recorded end keeps the next field aligned even if the value used fewer
        // bytes than the size says.
        parcel.setDataPosition(end);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int end = start(parcel, header);
        if (end < 0) {
            return null;
        }
        // Classes inside the bundle are resolved with this class's own loader.
        Bundle value = parcel.readBundle(ParcelHelper.class.getClassLoader());
        parcel.setDataPosition(end);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = start(parcel, header);
        if (end < 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = start(parcel, header);
        if (end < 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(end);
        return value;
    }

    /** The parcel does not hold a well-formed object. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // Adds the parcel's current position and total size to the message.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
