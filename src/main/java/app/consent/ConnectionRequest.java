package app.consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/**
 * A consent form: its page in a web view. The page talks back through consent:// links: it is
 * loaded, it writes consent, it is done. A load that takes longer than ten seconds fails.
 */
public final class ConnectionRequest implements ConsentForm {
    private static final long TIMEOUT_MILLIS = 10000L;
    private final Application application;
    private final FormObject formState;
    private final ResolutionHolder context;
    private final ConsentSettings settings;
    private final StringPair page;
    private final Provider2 webViewProvider;
    /**
     * Posted when the load starts and removed on a loaded report or an error, so it runs only if
     * neither arrives within TIMEOUT_MILLIS.
     */
    private final WebViewTimeoutTask timeout = new WebViewTimeoutTask(this);
    private ConsentWebView webView;
    private UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener;
    private UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener;
    private ConsentForm.OnConsentFormDismissedListener dismissedListener;
    private Dialog dialog;
    private boolean loading;

    public ConnectionRequest(Application application, FormObject formState, ResolutionHolder context,
            ConsentSettings settings, StringPair page, Provider2 webViewProvider) {
        this.application = application;
        this.formState = formState;
        this.context = context;
        this.settings = settings;
        this.page = page;
        this.webViewProvider = webViewProvider;
    }

    public ConsentWebView getWebView() {
        return webView;
    }

    public void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        successListener = success;
        failureListener = failure;
        // Set before the page loads so that onPageLoaded and handleError know a load is in
        // progress; show refuses while it stays true.
        loading = true;
        webView = (ConsentWebView) webViewProvider.get();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only consent URLs go to the bridge. Any other URL, or one the bridge declines,
                // returns false, and the web view loads it normally.
                return ConsentWebView.isConsentUrl(webView, url) && ConsentWebView.getJsBridge(webView).handleUrl(url);
            }
        });
        // The timer starts before the page loads, so a page that never reports back is still cut
        // off after 10000 ms.
        ThreadUtils.mainHandler.postDelayed(timeout, TIMEOUT_MILLIS);
        // The pair's first string is used as the base URL and the second as the HTML content.
        webView.loadDataWithBaseURL(page.getFirst(), page.getSecond(), "text/html", "UTF-8", null);
    }

    /** The page says it is ready: the load succeeded and the page hears the kept consent. */
    void onPageLoaded() {
        // A second loaded link, or one after an error has ended loading, is ignored, so the
        // success listener fires at most once.
        if (!loading) {
            return;
        }
        loading = false;
        ThreadUtils.mainHandler.removeCallbacks(timeout);
        webView.notifyJsBridge();
        successListener.onConsentFormLoadSuccess(this);
    }

    /** The page is done: the form closes and the listener hears no error. */
    void onPageDismissed() {
        close(null);
    }

    public void handleError(ConsentError error) {
        // Removed in both branches, so the timeout cannot fire again after an error has been
        // handled.
        ThreadUtils.mainHandler.removeCallbacks(timeout);
        if (loading) {
            loading = false;
            failureListener.onConsentFormLoadFailure(error.toFormError());
        } else {
            close(error);
        }
    }

    @Override
    public void show(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // While still loading, or when formState refuses, no dialog is made and the listener is
        // told through a task posted to the main handler.
        if (loading || !formState.tryStartShowing()) {
            ThreadUtils.mainHandler.post(new DismissedFormRunnable(listener));
            return;
        }
        dismissedListener = listener;
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Not cancelable, so the form closes only when the page dismisses it or an error arrives.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void close(ConsentError error) {
        // With no open dialog (never shown, or already closed) nothing happens, so the dismissed
        // listener hears at most once per show.
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        dialog = null;
        formState.finishShowing();
        dismissedListener.onConsentFormDismissed(error != null ? error.toFormError() : null);
    }
}
