package app.consent;

import android.os.Handler;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

/** {@link WebView} that hosts the consent form. */
@UiThread
public final class ConsentWebView extends WebView {

    public final ConsentSession jsBridge;
    public final Handler mainHandler;
    /**
     * Starts false and is changed through setConsentSubmitted.
     */
    public boolean consentSubmitted = false;

    public ConsentWebView(
            ResolutionHolder applicationContext,
            Handler mainHandler,
            ConsentSession jsBridge) {
        super(applicationContext);
        this.mainHandler = mainHandler;
        this.jsBridge = jsBridge;
    }

    public static ConsentSession getJsBridge(ConsentWebView c) {
        return c.jsBridge;
    }

    public static boolean isConsentUrl(ConsentWebView c, String url) {
        return url != null && url.startsWith("consent://");
    }

    public static boolean isConsentSubmitted(ConsentWebView c) {
        return c.consentSubmitted;
    }

    public static void setConsentSubmitted(ConsentWebView c, boolean submitted) {
        c.consentSubmitted = submitted;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.viewOnTouch(
                "com.google.ads",
                this,
                ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Posts a JavaScript call of the form {@code name(jsonArgs);} to the main thread. */
    public final void callJs(String name, String jsonArgs) {
        // jsonArgs is inserted verbatim. For example, name "f" with args {"a":1} produces
        // f({"a":1}); so the args must already be valid JavaScript.
        String js = name + "(" + jsonArgs + ");";
        mainHandler.post(() -> JsEvaluator.evaluate(this, js));
    }

    public final void notifyJsBridge() {
        mainHandler.post(jsBridge::dispatchNotification);
    }
}
