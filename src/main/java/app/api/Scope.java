/*
 * A Parcelable access scope identified only by a non-empty URI string. Equality, hashing and
 * toString all use that URI, and a parcel round trip writes and reads back just that one string.
 */
package app.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.auth.Preconditions;

/** An access scope, named by its URI. */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            // The constructor's check applies here too, so reading a null or empty string throws.
            return new Scope(parcel.readString());
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    private final String scopeUri;

    public Scope(@NonNull String scopeUri) {
        // Throws IllegalArgumentException for null or "".
        this.scopeUri = Preconditions.requireNonEmpty(scopeUri);
    }

    @Override
    public boolean equals(Object other) {
        // && binds tighter than ||, so a non-Scope is never cast.
        return this == other || other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(scopeUri);
    }
}
