package app.consent;

import com.google.android.ump.FormError;

/** An error of the consent forms: 1 internal, 2 internet, 3 invalid operation, 4 timeout. */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError toFormError() {
        return new FormError(code, message);
    }
}
