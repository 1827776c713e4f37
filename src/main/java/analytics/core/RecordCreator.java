/*
 * Rebuilds a ConditionalUserProperty from a field-tagged parcel. The object header yields the end
 * offset; the loop reads each field header, maps ids 2 to 12 onto locals, and skips any other id,
 * so fields may come in any order and a repeated id overwrites the earlier value. The locals then
 * go to the constructor.
 */
package analytics.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class RecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd;

        // Any field missing from the parcel keeps these defaults: null objects, zero longs, false
        // active.
        String appId = null;
        String origin = null;
        Credential userProperty = null;
        long creationTimestamp = 0;
        boolean active = false;
        String triggerEventName = null;
        ConnectionRequest timedOutEvent = null;
        long triggerTimeout = 0;
        ConnectionRequest triggeredEvent = null;
        long timeToLive = 0;
        ConnectionRequest expiredEvent = null;

        objectEnd = ParcelHelper.validateObjectHeader(parcel);
        while (parcel.dataPosition() < objectEnd) {
            int intHeader = ParcelHelper.readFieldHeader(parcel);
            switch (ParcelHelper.getFieldId(intHeader)) {
                case 2:
                    appId = ParcelHelper.readString(parcel, intHeader);
                    break;

                case 3:
                    origin = ParcelHelper.readString(parcel, intHeader);
                    break;

                case 4:
                    // Nested object read through Credential's own creator.
                    userProperty = ParcelHelper.readParcelable(parcel, intHeader, Credential.CREATOR);
                    break;

                case 5:
                    creationTimestamp = ParcelHelper.readLong(parcel, intHeader);
                    break;

                case 6:
                    active = ParcelHelper.readBoolean(parcel, intHeader);
                    break;

                case 7:
                    triggerEventName = ParcelHelper.readString(parcel, intHeader);
                    break;

                case 8:
                    // Ids 8, 10 and 12 share the ConnectionRequest type; only the id tells the
                    // timed-out, triggered and expired events apart.
                    timedOutEvent = ParcelHelper.readParcelable(parcel, intHeader, ConnectionRequest.CREATOR);
                    break;

                case 9:
                    triggerTimeout = ParcelHelper.readLong(parcel, intHeader);
                    break;

                case 10:
                    triggeredEvent = ParcelHelper.readParcelable(parcel, intHeader, ConnectionRequest.CREATOR);
                    break;

                case 11:
                    timeToLive = ParcelHelper.readLong(parcel, intHeader);
                    break;

                case 12:
                    expiredEvent = ParcelHelper.readParcelable(parcel, intHeader, ConnectionRequest.CREATOR);
                    break;

                // Ids outside 2 to 12, id 1 included, are skipped rather than rejected.
                default:
                    ParcelHelper.skipUnknownField(parcel, intHeader);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, objectEnd);

        // Arguments follow the constructor's parameter order; swapping two of the three longs or
        // the three ConnectionRequests would still compile but mislabel the data.
        return new ConditionalUserProperty(appId, origin, userProperty, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a ConditionalUserProperty array of the given size with null slots.
        return new ConditionalUserProperty[size];
    }
}
