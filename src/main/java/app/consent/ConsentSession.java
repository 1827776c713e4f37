package app.consent;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The link between a form's page and the app: it follows the page's consent:// links and tells
 * the page the consent status the app keeps.
 */
public final class ConsentSession {
    private final ConsentListener listener;
    private final ConsentStore store;
    private final ConnectionRequest form;
    private final ConsentSettings settings;
    private final Handler mainHandler;

    public ConsentSession(Application application, ResolutionHolder context, Handler mainHandler, Executor executor,
            ConsentListener listener, ConsentStore store, ConnectionRequest form, ConsentSettings settings) {
        this.mainHandler = mainHandler;
        this.listener = listener;
        this.store = store;
        this.form = form;
        this.settings = settings;
    }

    /** consent://loaded, consent://write?key=value... and consent://dismiss; false for others. */
    public boolean handleUrl(String url) {
        Uri uri = Uri.parse(url);
        switch (String.valueOf(uri.getHost())) {
            case "loaded":
                form.onPageLoaded();
                return true;
            case "dismiss":
                form.onPageDismissed();
                return true;
            case "write":
                Map<String, String> values = new LinkedHashMap<>();
                for (String key : uri.getQueryParameterNames()) {
                    values.put(key, uri.getQueryParameter(key));
                }
                ConsentWebView.setConsentSubmitted(form.getWebView(), true);
                store.write(values, () -> {
                    listener.notifyChanged();
                    mainHandler.post(this::dispatchNotification);
                });
                return true;
            default:
                return false;
        }
    }

    /** Tells the page the consent status the app keeps. */
    public void dispatchNotification() {
        form.getWebView().callJs("UMP_consentStatus", "{\"status\":" + settings.getConsentStatus() + "}");
    }
}
