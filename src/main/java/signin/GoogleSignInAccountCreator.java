/*
 * Rebuilds a GoogleSignInAccount from a Parcel by reading field headers up to the object's end and
 * dispatching on each field id, mirroring the numbers GoogleSignInAccount.writeToParcel writes.
 * Fields missing from the parcel keep the defaults set before the loop.
 */
package signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelHelper;

import app.api.Scope;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the field loop below.
        int end = ParcelHelper.validateObjectHeader(parcel);
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTime = 0;
        // Fields may arrive in any order because each is matched by id; if an id repeats, the
        // later value wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readFieldHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1:
                    versionCode = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    id = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    idToken = ParcelHelper.readString(parcel, header);
                    break;
                case 4:
                    email = ParcelHelper.readString(parcel, header);
                    break;
                case 5:
                    displayName = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    photoUrl = ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = ParcelHelper.readString(parcel, header);
                    break;
                case 8:
                    expirationTime = ParcelHelper.readLong(parcel, header);
                    break;
                case 9:
                    obfuscatedIdentifier = ParcelHelper.readString(parcel, header);
                    break;
                case 10:
                    grantedScopes = ParcelHelper.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    givenName = ParcelHelper.readString(parcel, header);
                    break;
                case 12:
                    familyName = ParcelHelper.readString(parcel, header);
                    break;
                // Unknown ids are skipped, so a parcel carrying extra fields still decodes the
                // known ones.
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        // extraScopes starts empty here, and grantedScopes stays null when field 10 is absent,
        // because the list is passed in without copying.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator so that typed arrays of accounts can be allocated.
        return new GoogleSignInAccount[size];
    }
}
