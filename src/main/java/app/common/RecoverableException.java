package app.common;

import android.content.Intent;

/** An error the user can fix by starting the intent it carries. */
public class RecoverableException extends Exception {
    private final Intent intent;

    public RecoverableException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return new Intent(intent);
    }
}
