package core;

/** The ids an app instance is set up with; the application id may be null. */
public class AppOptions {
    private final String applicationId;
    private final String senderId;

    public AppOptions(String applicationId, String senderId) {
        this.applicationId = applicationId;
        this.senderId = senderId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getSenderId() {
        return senderId;
    }
}
