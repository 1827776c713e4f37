package analytics.core;

/** The screen the user is on: its name, class and an id for this showing of it. */
public final class StorageConsent {
    public final String screenName;
    public final String screenClass;
    public final long screenId;

    public StorageConsent(String screenName, String screenClass, long screenId) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenId = screenId;
    }
}
