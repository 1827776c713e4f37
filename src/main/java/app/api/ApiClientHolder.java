package app.api;

/** A remote API: its options and the client that connects to it. */
public final class ApiClientHolder {
    private ApiClientHolder() {
    }

    /** Options an API is set up with. */
    public interface ApiOptions {
    }

    /** A client of a remote API. */
    public interface ApiClient {
        /** False for an API that needs no services package. */
        boolean isRemoteServiceEnabled();

        /** The lowest services version the client works with. */
        int getMinApkVersion();
    }
}
