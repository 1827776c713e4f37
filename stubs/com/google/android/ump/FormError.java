// Stand-in for the consent-form library's FormError, which no registry here serves: a code
// (1 internal, 2 internet, 3 invalid operation, 4 timeout) and a message.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
