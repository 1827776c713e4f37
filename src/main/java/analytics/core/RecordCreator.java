package analytics.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class RecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd;

        // Any field missing from the parcel keeps these defaults: null objects, zero longs, false
        // flag.
        String str1 = null;
        String str2 = null;
        Credential credential = null;
        long long1 = 0;
        boolean flag = false;
        String str3 = null;
        ConnectionRequest connectionRequest = null;
        long long2 = 0;
        ConnectionRequest connectionRequest2 = null;
        long long3 = 0;
        ConnectionRequest connectionRequest3 = null;

        objectEnd = ParcelHelper.validateObjectHeader(parcel);
        // Fields are matched by id, not position, so their order in the parcel does not matter; a
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < objectEnd) {
            int intHeader = ParcelHelper.readFieldHeader(parcel);
            switch (ParcelHelper.getFieldId(intHeader)) {
                // Ids begin at 2; id 1 is not read here and falls through to the default skip.
                case 2:
                    str1 = ParcelHelper.readString(parcel, intHeader);
                    break;

                case 3:
                    str2 = ParcelHelper.readString(parcel, intHeader);
                    break;

                case 4:
                    credential = ParcelHelper.readParcelable(parcel, intHeader, Credential.CREATOR);
                    break;

                case 5:
                    long1 = ParcelHelper.readLong(parcel, intHeader);
                    break;

                case 6:
                    flag = ParcelHelper.readBoolean(parcel, intHeader);
                    break;

                case 7:
                    str3 = ParcelHelper.readString(parcel, intHeader);
                    break;

                case 8:
                    connectionRequest = ParcelHelper.readParcelable(parcel, intHeader, ConnectionRequest.CREATOR);
                    break;

                case 9:
                    long2 = ParcelHelper.readLong(parcel, intHeader);
                    break;

                case 10:
                    connectionRequest2 = ParcelHelper.readParcelable(parcel, intHeader, ConnectionRequest.CREATOR);
                    break;

                case 11:
                    long3 = ParcelHelper.readLong(parcel, intHeader);
                    break;

                case 12:
                    connectionRequest3 = ParcelHelper.readParcelable(parcel, intHeader, ConnectionRequest.CREATOR);
                    break;

                default:
                    ParcelHelper.skipUnknownField(parcel, intHeader);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, objectEnd);

        // Argument order follows field ids 2 to 12; keep it aligned when a field is added or
        // moved.
        return new ConditionalUserProperty(str1, str2, credential, long1, flag, str3, connectionRequest, long2, connectionRequest2, long3, connectionRequest3);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start as null until the caller fills them.
        return new ConditionalUserProperty[size];
    }
}
