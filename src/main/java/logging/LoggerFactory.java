package logging;

/** Hands out the app's logger. */
public final class LoggerFactory {
    private static final Logger DEFAULT = new Logger();

    private LoggerFactory() {
    }

    public static Logger getDefault() {
        return DEFAULT;
    }
}
