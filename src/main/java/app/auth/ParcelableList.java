/*
 * Parcels a code together with a list of ConnectionInfo records. writeToParcel writes field 1, the
 * code, and field 2, the list, inside an object header. CREATOR reads them back by id up to the
 * header's end, skips unknown ids and checks the final position. Either field may be absent,
 * leaving code 0 or a null list.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import parcel.ParcelHelper;
import parcel.SafeParcelWriter;
import parcel.SafeParcelable;

/** A batch of connection records sharing one code. */
public class ParcelableList extends SafeParcelable {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new Parcelable.Creator<ParcelableList>() {
        @Override
        public ParcelableList createFromParcel(Parcel parcel) {
            int end = ParcelHelper.validateObjectHeader(parcel);
            int code = 0;
            // Stays null when field 2 is missing, so getItems can return null.
            List<ConnectionInfo> items = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelHelper.readFieldHeader(parcel);
                switch (ParcelHelper.getFieldId(header)) {
                    case 1:
                        code = ParcelHelper.readInt(parcel, header);
                        break;
                    case 2:
                        // Each element is rebuilt through ConnectionInfo.CREATOR, and so through
                        // ConnectionInfoCreator.
                        items = ParcelHelper.readTypedList(parcel, header, ConnectionInfo.CREATOR);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(parcel, header);
                }
            }
            ParcelHelper.ensureAtEnd(parcel, end);
            return new ParcelableList(code, items);
        }

        @Override
        public ParcelableList[] newArray(int size) {
            return new ParcelableList[size];
        }
    };

    private final int code;
    /**
     * Not final because addItem replaces a null list; a list passed in is kept as given and added
     * to in place.
     */
    private List<ConnectionInfo> items;

    public ParcelableList(int code, List<ConnectionInfo> items) {
        this.code = code;
        this.items = items;
    }

    public int getCode() {
        return code;
    }

    public List<ConnectionInfo> getItems() {
        return items;
    }

    public void addItem(ConnectionInfo item) {
        // A null list is created lazily on the first add.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must go to finishObjectHeader once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.writeTypedList(parcel, 2, items, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
