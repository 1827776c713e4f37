package app.consent;

import android.webkit.WebView;

/** Runs JavaScript in a web view's page. */
public final class JsEvaluator {
    private JsEvaluator() {
    }

    public static void evaluate(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
