package signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import parcel.SafeParcelable;
import parcel.SafeParcelWriter;

import logging.Logger;
import logging.LoggerFactory;

import app.api.Scope;

import app.auth.Preconditions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class GoogleSignInAccount extends SafeParcelable {
    @NonNull
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new GoogleSignInAccountCreator();
    @NonNull
    @VisibleForTesting
    public static final Logger logger = LoggerFactory.getDefault();
    /**
     * Set to a fresh empty HashSet by the constructor and never parcelled, yet merged into
     * getGrantedScopes and therefore into equals and hashCode.
     */
    public final Set extraScopes;
    public final int versionCode;
    @Nullable
    public final String id;
    @Nullable
    public final String idToken;
    @Nullable
    public final String email;
    @Nullable
    public final String displayName;
    @Nullable
    public final Uri photoUrl;
    /**
     * Not final because fromJson assigns it after fromParts has built the account.
     */
    @Nullable
    public String serverAuthCode;
    public final long expirationTime;
    public final String obfuscatedIdentifier;
    public final List grantedScopes;
    @Nullable
    public final String givenName;
    @Nullable
    public final String familyName;

    /**
     * Stores every argument as given, with no copying or checks; the creator passes its parsed
     * list straight in.
     */
    public GoogleSignInAccount(int versionCode, @Nullable String id, @Nullable String idToken, @Nullable String email, @Nullable String displayName, @Nullable Uri photoUrl, @Nullable String serverAuthCode, long expirationTime, String obfuscatedIdentifier, List grantedScopes, @Nullable String givenName, @Nullable String familyName) {
        this.extraScopes = new HashSet();
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTime = expirationTime;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @NonNull
    public static GoogleSignInAccount fromParts(@Nullable String id, @Nullable String idToken, @Nullable String email, @Nullable String displayName, @Nullable String givenName, @Nullable String familyName, @Nullable Uri photoUrl, @Nullable Long expirationTime, @NonNull String obfuscatedIdentifier, @NonNull Set grantedScopes) {
        // Fixes versionCode at 3 and serverAuthCode at null; expirationTime must be non-null,
        // since it is unboxed into the constructor's long parameter.
        return new GoogleSignInAccount(3, id, idToken, email, displayName, photoUrl, null, expirationTime, Preconditions.requireNonEmpty(obfuscatedIdentifier), new ArrayList(Preconditions.copyScopes(grantedScopes)), givenName, familyName);
    }

    @Nullable
    public static GoogleSignInAccount fromJson(@Nullable String jsonString) throws JSONException {
        // A null or empty string yields null instead of a JSONException.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        String photoUrlString = json.optString("photoUrl");
        // optString returns an empty string for a missing key, so an absent photoUrl and an empty
        // one both give a null Uri.
        Uri photoUrl = !TextUtils.isEmpty(photoUrlString) ? Uri.parse(photoUrlString) : null;
        // expirationTime is stored as a string in the JSON; a missing key throws JSONException and
        // a non-numeric value throws NumberFormatException.
        long expirationTime = Long.parseLong(json.getString("expirationTime"));
        HashSet scopes = new HashSet();
        // grantedScopes is required; a missing array throws JSONException.
        JSONArray scopeArray = json.getJSONArray("grantedScopes");
        int length = scopeArray.length();
        for (int i = 0; i < length; i++) {
            scopes.add(new Scope(scopeArray.getString(i)));
        }
        // Optional fields become null when their key is absent, except id, which reads as an empty
        // string because it skips the has check; idToken is read from the key tokenId.
        GoogleSignInAccount account = fromParts(json.optString("id"), json.has("tokenId") ? json.optString("tokenId") : null, json.has("email") ? json.optString("email") : null, json.has("displayName") ? json.optString("displayName") : null, json.has("givenName") ? json.optString("givenName") : null, json.has("familyName") ? json.optString("familyName") : null, photoUrl, Long.valueOf(expirationTime), json.getString("obfuscatedIdentifier"), scopes);
        account.serverAuthCode = json.has("serverAuthCode") ? json.optString("serverAuthCode") : null;
        return account;
    }

    @Nullable
    public Account getAccount() {
        String email = this.email;
        if (email == null) {
            return null;
        }
        // Accounts without an email have no Account; otherwise the email becomes the account name
        // under type com.google.
        return new Account(email, "com.google");
    }

    @Nullable
    public Uri getPhotoUrl() {
        return this.photoUrl;
    }

    @Nullable
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GoogleSignInAccount)) {
            return false;
        }
        GoogleSignInAccount other = (GoogleSignInAccount) obj;
        // Only the identifier and the merged scopes count, so two accounts that differ only in
        // email or tokens are equal.
        return other.obfuscatedIdentifier.equals(this.obfuscatedIdentifier) && other.getGrantedScopes().equals(getGrantedScopes());
    }

    @Override
    public int hashCode() {
        // 527 is 17 × 31, giving the usual 17-seed, 31-multiplier hash over the two fields equals
        // compares, so equal accounts hash alike.
        return ((this.obfuscatedIdentifier.hashCode() + 527) * 31) + getGrantedScopes().hashCode();
    }

    @Nullable
    public String getIdToken() {
        return this.idToken;
    }

    @Nullable
    public String getGivenName() {
        return this.givenName;
    }

    @Nullable
    public String getFamilyName() {
        return this.familyName;
    }

    @Nullable
    public String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public String getEmail() {
        return this.email;
    }

    @Nullable
    public String getServerAuthCode() {
        return this.serverAuthCode;
    }

    @NonNull
    public Set<Scope> getGrantedScopes() {
        // Returns a new set on each call, so callers cannot alter the account's scopes; for
        // example, granted [a] with extra [c] gives {a, c}.
        HashSet scopes = new HashSet(this.grantedScopes);
        scopes.addAll(this.extraScopes);
        return scopes;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Field numbers 1 to 12 must match the cases in GoogleSignInAccountCreator; extraScopes is
        // not written, so it is empty after a round trip.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeString(parcel, 2, getId(), false);
        SafeParcelWriter.writeString(parcel, 3, getIdToken(), false);
        SafeParcelWriter.writeString(parcel, 4, getEmail(), false);
        SafeParcelWriter.writeString(parcel, 5, getDisplayName(), false);
        SafeParcelWriter.writeParcelable(parcel, 6, getPhotoUrl(), flags, false);
        SafeParcelWriter.writeString(parcel, 7, getServerAuthCode(), false);
        SafeParcelWriter.writeLong(parcel, 8, this.expirationTime);
        SafeParcelWriter.writeString(parcel, 9, this.obfuscatedIdentifier, false);
        SafeParcelWriter.writeTypedList(parcel, 10, this.grantedScopes, false);
        SafeParcelWriter.writeString(parcel, 11, getGivenName(), false);
        SafeParcelWriter.writeString(parcel, 12, getFamilyName(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
