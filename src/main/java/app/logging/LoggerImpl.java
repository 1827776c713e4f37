/*
 * Appends each saved batch of connection records as JSON to one preferences string under the API's
 * name, so batches pile up instead of replacing one another. save is synchronized, so two saves on
 * the same store cannot both read the same old list and drop a batch.
 */
package app.logging;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import app.auth.ApiKey;
import app.auth.ConnectionInfo;
import app.auth.ParcelableList;
import app.auth.SettingsStore;

/** Keeps each saved telemetry batch in the app's preferences, under the API's name. */
public class LoggerImpl implements SettingsStore {
    private final SharedPreferences preferences;
    private final String key;

    public LoggerImpl(Context context, ApiKey apiKey) {
        this.preferences = context.getSharedPreferences("telemetry", Context.MODE_PRIVATE);
        // A null API name falls back to the shared "default" key.
        this.key = apiKey.name != null ? apiKey.name : "default";
    }

    @Override
    public synchronized void save(ParcelableList batch) {
        try {
            JSONArray records = new JSONArray();
            // A batch with null items is still stored, with an empty records array.
            if (batch.getItems() != null) {
                for (ConnectionInfo info : batch.getItems()) {
                    records.put(new JSONObject().put("version", info.version)
                            .put("statusCode", info.statusCode).put("errorCode", info.errorCode)
                            .put("startMillis", info.startMillis).put("endMillis", info.endMillis)
                            .put("host", info.host).put("path", info.path)
                            .put("port", info.port).put("timeoutMillis", info.timeoutMillis));
                }
            }
            // Reads the earlier batches, or "[]" when there are none, so a first save yields a
            // one-element array.
            JSONArray batches = new JSONArray(preferences.getString(key, "[]"));
            batches.put(new JSONObject().put("code", batch.getCode()).put("records", records));
            preferences.edit().putString(key, batches.toString()).apply();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
