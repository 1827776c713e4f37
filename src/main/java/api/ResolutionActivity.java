package api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import api.client.ApiManager;
import app.common.ConnectionResult;

/**
 * Starts the resolution it is given and finishes once the resolution returns. Started from the
 * notification (retry_on_cancel), it tells the manager what came back, and a cancelled resolution is
 * offered again.
 */
public class ResolutionActivity extends Activity {
    private static final int RESOLUTION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent resolution = getIntent().getParcelableExtra(ResolutionIntents.EXTRA_PENDING_INTENT);
        if (resolution == null) {
            finish();
            return;
        }
        try {
            startIntentSenderForResult(resolution.getIntentSender(), RESOLUTION_REQUEST, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.e("ResolutionActivity", "Failed to launch pendingIntent", e);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = getIntent();
        if (intent.getBooleanExtra(ResolutionIntents.EXTRA_RETRY_ON_CANCEL, false)) {
            ApiManager manager = ApiManager.getInstance(this);
            if (resultCode == RESULT_OK) {
                manager.refreshAllInstances();
            } else {
                // A cancelled result (13) that still holds its resolution is posted again.
                PendingIntent resolution = intent.getParcelableExtra(ResolutionIntents.EXTRA_PENDING_INTENT);
                manager.reportResolutionFailure(new ConnectionResult(13, resolution),
                        intent.getIntExtra(ResolutionIntents.EXTRA_REQUEST_CODE, 0));
            }
        }
        setResult(resultCode, data);
        finish();
    }
}
