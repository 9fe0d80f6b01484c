// Stand-in for the analytics SDK's event store (Umeng analytics, not served).
package app.stats;

import android.content.Context;

import org.json.JSONArray;

public class EventStore {
    private static final EventStore instance = new EventStore();

    public static EventStore getInstance(Context context) {
        return instance;
    }

    public static void save(String id, String data, int type) {
    }

    public void append(String file, JSONArray events) {
    }
}
