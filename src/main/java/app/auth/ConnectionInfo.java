/*
 * An immutable record of two codes, start and end times, a host, a path, a port and a timeout,
 * written as a safe-parcel object with fields numbered 1 to 9. Its CREATOR is a
 * ConnectionInfoCreator, which rebuilds the record from those ids.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import parcel.SafeParcelWriter;
import parcel.SafeParcelable;

public class ConnectionInfo extends SafeParcelable
{

    @NonNull
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();
    public final int version;
    public final int statusCode;
    public final int errorCode;
    public final long startMillis;
    public final long endMillis;
    @Nullable
    public final String host;
    @Nullable
    public final String path;
    public final int port;
    public final int timeoutMillis;

    public ConnectionInfo(int version, int statusCode, int errorCode, long startMillis, long endMillis, @Nullable String host, @Nullable String path, int port, int timeoutMillis)
    {
        this.version = version;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.host = host;
        this.path = path;
        this.port = port;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags)
    {
        // finishObjectHeader needs this header position to fill in the object's length once every
        // field has been written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeInt(out, 2, statusCode);
        SafeParcelWriter.writeInt(out, 3, errorCode);
        // The reader matches values by these ids, so an id or type here must not change without
        // the matching change in ConnectionInfoCreator.
        SafeParcelWriter.writeLong(out, 4, startMillis);
        SafeParcelWriter.writeLong(out, 5, endMillis);
        // host and path may be null, as their annotations allow.
        SafeParcelWriter.writeString(out, 6, host, false);
        SafeParcelWriter.writeString(out, 7, path, false);
        SafeParcelWriter.writeInt(out, 8, port);
        SafeParcelWriter.writeInt(out, 9, timeoutMillis);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
