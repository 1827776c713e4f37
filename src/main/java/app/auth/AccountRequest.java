/*
 * Holds an account, a session id and an optional sign-in account, and writes them as a safe-parcel
 * object with fields numbered 1 to 4. AccountRequestCreator reads these same numbers back to
 * rebuild the object.
 */
package app.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import signin.GoogleSignInAccount;
import parcel.SafeParcelWriter;
import parcel.SafeParcelable;

public final class AccountRequest extends SafeParcelable
{

    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    public final int version;
    @Nullable
    public final GoogleSignInAccount signInAccount;
    public final int sessionId;
    public final Account account;

    public AccountRequest(int version, Account account, int sessionId, @Nullable GoogleSignInAccount signInAccount)
    {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    public AccountRequest(Account account, int sessionId, @Nullable GoogleSignInAccount signInAccount)
    {
        // This form fixes version at 2, which writeToParcel then emits as field 1.
        this(2, account, sessionId, signInAccount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The header position returned here must be handed to finishObjectHeader after all fields
        // are written, so the two calls must bracket every field write.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, sessionId);
        SafeParcelWriter.writeParcelable(parcel, 4, signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
