package app.consent;

/** What the app's forms share: whether one of them is on screen. */
public final class FormObject {
    private boolean showing;

    /** False while another form is showing. */
    public synchronized boolean tryStartShowing() {
        if (showing) {
            return false;
        }
        showing = true;
        return true;
    }

    public synchronized void finishShowing() {
        showing = false;
    }
}
