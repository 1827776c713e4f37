/*
 * Checks that a GoogleSignInAccount parsed from JSON keeps its fields through a Parcel round trip,
 * and that an AccountRequest holding it does too. roundTrip writes the value, rewinds the parcel,
 * reads it back with the given creator and recycles the parcel even when reading throws.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.Scope;
import app.auth.AccountRequest;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInAccountTest {
    /**
     * This JSON has no key for the given name, which comes back null after parsing and the round
     * trip.
     */
    private static final String JSON = "{\"id\":\"42\",\"tokenId\":\"tok\",\"email\":\"a@b.c\",\"displayName\":\"Ann\","
            + "\"photoUrl\":\"https://example.com/a.png\",\"expirationTime\":\"1700000000\","
            + "\"obfuscatedIdentifier\":\"obf\",\"grantedScopes\":[\"email\",\"profile\"],\"serverAuthCode\":\"code\"}";

    private static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Without rewinding to 0, the read would start where the write ended.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void anAccountReadFromJsonSurvivesAParcelRoundTrip() throws Exception {
        GoogleSignInAccount account = GoogleSignInAccount.fromJson(JSON);
        // The grantedScopes strings become Scope objects, and the email becomes the account's
        // name.
        assertEquals(Set.of(new Scope("email"), new Scope("profile")), account.getGrantedScopes());
        assertEquals("a@b.c", account.getAccount().name);

        GoogleSignInAccount copy = roundTrip(account, GoogleSignInAccount.CREATOR);
        assertEquals(account, copy);
        assertEquals("42", copy.getId());
        assertEquals("tok", copy.getIdToken());
        assertEquals("Ann", copy.getDisplayName());
        assertEquals("https://example.com/a.png", copy.getPhotoUrl().toString());
        assertEquals("code", copy.getServerAuthCode());
        // expirationTime is given as a JSON string and read back as the long 1700000000.
        assertEquals(1700000000L, copy.expirationTime);
        assertNull(copy.getGivenName());

        AccountRequest request = roundTrip(new AccountRequest(account.getAccount(), 7, account), AccountRequest.CREATOR);
        // The request reports version 2, although its constructor takes only the account, the
        // session id 7 and the sign-in account.
        assertEquals(2, request.version);
        assertEquals(7, request.sessionId);
        assertEquals(account, request.signInAccount);
        // Empty input gives null rather than an exception.
        assertNull(GoogleSignInAccount.fromJson(""));
    }
}
