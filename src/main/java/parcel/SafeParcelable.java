package parcel;

import android.os.Parcelable;

/** A parcelable whose fields are written with {@link SafeParcelWriter}, each under its own id. */
public abstract class SafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
