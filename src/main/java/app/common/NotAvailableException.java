package app.common;

/** The services are not available, and nothing the user does can change that. */
public class NotAvailableException extends Exception {
    public final int errorCode;

    public NotAvailableException(int errorCode) {
        super("Google Play services not available: " + ConnectionResult.getStatusString(errorCode));
        this.errorCode = errorCode;
    }
}
