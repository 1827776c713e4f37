package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/** Keeps the days on which each user agent was recorded, in the app's preferences. */
public class HeartbeatStorage {
    private final SharedPreferences preferences;

    public HeartbeatStorage(Context context) {
        preferences = context.getSharedPreferences("heartbeat.storage", Context.MODE_PRIVATE);
    }

    /** Records the UTC day of the given time under the user agent. */
    public synchronized void record(long millis, String userAgent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, Collections.emptySet()));
        dates.add(format.format(new Date(millis)));
        preferences.edit().putStringSet(userAgent, dates).apply();
    }

    /** One entry per user agent, with its recorded days in order. */
    public synchronized List<HeartbeatEntry> getEntries() {
        List<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> stored : preferences.getAll().entrySet()) {
            List<String> dates = new ArrayList<>((Set<String>) stored.getValue());
            Collections.sort(dates);
            entries.add(HeartbeatEntry.create(stored.getKey(), dates));
        }
        return entries;
    }

    /** Drops everything recorded so far. */
    public synchronized void cleanUp() {
        preferences.edit().clear().apply();
    }
}
