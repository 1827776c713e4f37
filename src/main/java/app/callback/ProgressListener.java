package app.callback;

/** Hears a progress, in percent. */
public interface ProgressListener {
    void O0O0O0O(int progress);
}
