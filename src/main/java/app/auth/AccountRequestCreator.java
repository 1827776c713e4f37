/*
 * Rebuilds an AccountRequest from a parcel by reading numbered fields until the object's end
 * position, matching ids 1 to 4 written by AccountRequest.writeToParcel. Fields may arrive in any
 * order, and any that are absent keep their defaults of 0 or null.
 */
package app.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import signin.GoogleSignInAccount;
import parcel.ParcelHelper;

public final class AccountRequestCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The returned end position bounds the loop below, so reading never runs into data that
        // follows this object.
        int end = ParcelHelper.validateObjectHeader(parcel);
        int version = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int sessionId = 0;
        while(parcel.dataPosition() < end) 
        {
            int header = ParcelHelper.readFieldHeader(parcel);
            switch(ParcelHelper.getFieldId(header))
            {
            default:
                // An unrecognised id is skipped rather than rejected, so a parcel carrying extra
                // fields still decodes.
                ParcelHelper.skipUnknownField(parcel, header);
                break;

            case 1:
                version = ParcelHelper.readInt(parcel, header);
                break;

            case 2:
                account = ParcelHelper.readParcelable(parcel, header, Account.CREATOR);
                break;

            case 3:
                sessionId = ParcelHelper.readInt(parcel, header);
                break;

            case 4:
                signInAccount = ParcelHelper.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                break;
            }
        }
        // This is called after the loop to check the read position against end before the object
        // is built.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new AccountRequest(version, account, sessionId, signInAccount);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new AccountRequest[size];
    }

}
