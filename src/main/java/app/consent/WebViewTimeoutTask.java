/*
 * Runnable that, when run, passes a code 4 web view timeout ConsentError to the owning
 * ConnectionRequest's handleError.
 */
package app.consent;

/**
 * Runs web view timeout handling.
 */
public final class WebViewTimeoutTask implements Runnable {
    public final ConnectionRequest owner;

    public WebViewTimeoutTask(ConnectionRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConsentError error = new ConsentError(4, "Web view timed out.");
        owner.handleError(error);
    }
}
