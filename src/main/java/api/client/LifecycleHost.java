/*
 * Attaches one tagged headless fragment to a FragmentActivity and forwards its create, start,
 * stop, save-state and activity-result events to the LifecycleCallbacks it holds by tag. Each
 * callback's saved state sits in a sub-bundle under its tag. The saved creation bundle and the
 * started flag let addCallback replay to a late callback the events it missed.
 */
package api.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Map;

import androidx.collection.ArrayMap;

/** A headless fragment that hands its activity's lifecycle and results to the callbacks it holds. */
public final class LifecycleHost extends Fragment {
    private static final String TAG = "LifecycleHost";
    private final Map<String, LifecycleCallback> callbacks = new ArrayMap<>();
    @Nullable
    private Bundle created;
    private boolean started;

    public static LifecycleHost forActivity(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        LifecycleHost host = (LifecycleHost) manager.findFragmentByTag(TAG);
        if (host == null) {
            host = new LifecycleHost();
            // Committed at once, so a second forActivity call right after finds this fragment by
            // tag instead of adding another; allowing state loss lets it be added even after the
            // activity has saved its state.
            manager.beginTransaction().add(host, TAG).commitNowAllowingStateLoss();
        }
        return host;
    }

    public Activity getLifecycleActivity() {
        return getActivity();
    }

    @Nullable
    public <T extends LifecycleCallback> T getCallback(String tag, Class<T> type) {
        // Null when no callback has the tag; cast throws ClassCastException when the tag holds a
        // callback of another class.
        return type.cast(callbacks.get(tag));
    }

    /** Adds the callback and brings it up to the state the fragment is in. */
    public void addCallback(String tag, LifecycleCallback callback) {
        callbacks.put(tag, callback);
        // Example: with the fragment added and started, a new callback gets onCreate with its
        // sub-bundle of the creation state, then onStart. Before the fragment is added nothing is
        // replayed, and onCreate reaches the callback later through the loop.
        if (isAdded()) {
            callback.onCreate(created != null ? created.getBundle(tag) : null);
        }
        if (started) {
            callback.onStart();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that callbacks added later still get their own sub-bundle.
        created = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared first, so a callback added after the stop is not started by addCallback.
        started = false;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // Each callback writes into a fresh bundle stored under its tag, which is what
            // onCreate and addCallback read back with getBundle(tag).
            Bundle state = new Bundle();
            entry.getValue().onSaveInstanceState(state);
            outState.putBundle(entry.getKey(), state);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every callback sees every result; each one has to pick out its own request codes.
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
