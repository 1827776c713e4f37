package api.client;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import api.ResolutionIntents;
import app.common.ConnectionResult;

/**
 * Shows a pending connection error in its activity: the error's own resolution (request 1), or
 * the services' error dialog (request 2); an error neither can fix ends at once.
 */
public final class ErrorDelivery implements Runnable {
    private final ResolutionLifecycleCallback callback;
    private final ResolutionHolder holder;

    public ErrorDelivery(ResolutionLifecycleCallback callback, ResolutionHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (!callback.started) {
            return;
        }
        Activity activity = callback.getActivity();
        ConnectionResult result = holder.getConnectionResult();
        if (result.hasResolution()) {
            // Started from the activity's host fragment, so the result comes back to the callback.
            LifecycleHost.forActivity((FragmentActivity) activity).startActivityForResult(
                    ResolutionIntents.create(activity, result.getResolution(), holder.getClientId(), false), 1);
        } else if (callback.availability.getErrorResolutionIntent(activity, result.getErrorCode(), null) != null) {
            callback.availability.showErrorDialog(activity, result.getErrorCode(), 2, callback);
        } else {
            callback.finishWithError(result, holder.getClientId());
        }
    }
}
