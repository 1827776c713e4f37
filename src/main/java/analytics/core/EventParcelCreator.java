/*
 * Reads one object from the parcel up to its end position, dispatching on field ids: 2 is the
 * name, 3 the EventParams, 4 the origin and 5 the timestamp. Unknown ids are skipped. It then
 * builds a ConnectionRequest, where any missing field stays null or 0.
 */
package analytics.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

/**
 * Rebuilds an event (ConnectionRequest) from a parcel written as numbered fields.
 */
public final class EventParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The end position bounds the field loop so that reading stops at this object's boundary.
    int end = ParcelHelper.validateObjectHeader(parcel);
    EventParams eventParams = null;
    String name = null;
    String origin = null;
    long timestamp = 0;
    while (parcel.dataPosition() < end) {
      int header = ParcelHelper.readFieldHeader(parcel);
      switch (ParcelHelper.getFieldId(header)) {
        case 2:
          name = ParcelHelper.readString(parcel, header);
          break;
        case 3:
          eventParams = ParcelHelper.readParcelable(parcel, header, EventParams.CREATOR);
          break;
        case 4:
          origin = ParcelHelper.readString(parcel, header);
          break;
        case 5:
          timestamp = ParcelHelper.readLong(parcel, header);
          break;
        default:
          // Skipping unrecognized ids lets a parcel that carries extra fields still be read.
          ParcelHelper.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelHelper.ensureAtEnd(parcel, end);
    return new ConnectionRequest(name, eventParams, origin, timestamp);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed as ConnectionRequest to match the objects createFromParcel returns.
    return new ConnectionRequest[size];
  }
}
