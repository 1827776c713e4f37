/*
 * Reads a ConnectionInfo written inside an object header. Fields are matched by id in whatever
 * order they arrive until the header's end position is reached. Unknown ids are skipped, and
 * fields that never appear keep their defaults.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

/** Reads the fields 1 to 9 that ConnectionInfo.writeToParcel writes. */
public final class ConnectionInfoCreator implements Parcelable.Creator<ConnectionInfo> {
    @Override
    public ConnectionInfo createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        int version = 0;
        int statusCode = 0;
        int errorCode = 0;
        long startMillis = 0;
        long endMillis = 0;
        String host = null;
        String path = null;
        int port = 0;
        // Unlike the other fields, a missing field 9 yields -1 rather than 0.
        int timeoutMillis = -1;
        // end is the absolute position that validateObjectHeader reported, so the loop stays
        // inside this object.
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readFieldHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1: version = ParcelHelper.readInt(parcel, header); break;
                case 2: statusCode = ParcelHelper.readInt(parcel, header); break;
                case 3: errorCode = ParcelHelper.readInt(parcel, header); break;
                case 4: startMillis = ParcelHelper.readLong(parcel, header); break;
                case 5: endMillis = ParcelHelper.readLong(parcel, header); break;
                case 6: host = ParcelHelper.readString(parcel, header); break;
                case 7: path = ParcelHelper.readString(parcel, header); break;
                case 8: port = ParcelHelper.readInt(parcel, header); break;
                case 9: timeoutMillis = ParcelHelper.readInt(parcel, header); break;
                // Skipping lets data with extra field ids still be read.
                default: ParcelHelper.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped at the end position taken from the header.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new ConnectionInfo(version, statusCode, errorCode, startMillis, endMillis, host, path, port, timeoutMillis);
    }

    @Override
    public ConnectionInfo[] newArray(int size) {
        return new ConnectionInfo[size];
    }
}
