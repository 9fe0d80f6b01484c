// Stand-in for the analytics SDK's local event database (Umeng analytics, not served): the
// analytics pipeline is not run here, so records handed to it are dropped.
package storage;

import android.content.Context;

import org.json.JSONObject;

public class DatabaseManager {
    private static final DatabaseManager instance = new DatabaseManager();

    public static DatabaseManager getInstance(Context context) {
        return instance;
    }

    public void insert(String key, JSONObject record, int type) {
    }
}
