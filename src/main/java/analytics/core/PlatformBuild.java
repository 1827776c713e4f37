package analytics.core;

/** Which flavour of the analytics SDK this app is built with. */
public final class PlatformBuild {
    private PlatformBuild() {
    }

    /** This app is built with the full SDK, which uploads through the services. */
    public static boolean isPlayBuild() {
        return true;
    }
}
