// Stand-in for the analytics SDK's session helpers (Umeng common, not served): the last session
// time and the event that wraps a report's header and content.
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import store.PreferenceHelper;

public class SessionUtil {
    public static long sessionId(Context context) {
        SharedPreferences preferences = PreferenceHelper.getPreferences(context);
        return preferences == null ? 0L : preferences.getLong("session_start_time", 0L);
    }

    public static JSONObject buildEvent(Context context, JSONObject header, JSONObject content) {
        try {
            return new JSONObject().put("header", header).put("content", content);
        } catch (Exception e) {
            return null;
        }
    }
}
