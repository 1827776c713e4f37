/*
 * Immutable event record, written to a parcel as four numbered fields.
 */
package analytics.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelWriter;
import parcel.SafeParcelable;

/** An event: its name, parameters, origin and time. */
public final class ConnectionRequest extends SafeParcelable {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new EventParcelCreator();

    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    /**
     * No argument is checked here; EventLogger and ServiceHelper pass an empty bundle rather than
     * null params.
     */
    public ConnectionRequest(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids are 2 name, 3 params, 4 origin and 5 timestamp, and a reader must use the same ids.
        // The header offset from beginObjectHeader closes the object in finishObjectHeader.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, origin, false);
        SafeParcelWriter.writeLong(parcel, 5, timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
