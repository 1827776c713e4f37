package app.callback;

/** Hears the results of the share box. */
public interface ShareListener {
}
