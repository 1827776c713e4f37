package useragent;

/** Gives the user agent that heartbeats are recorded under. */
public class ClientStateLog {
    private final String userAgent;

    public ClientStateLog(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
