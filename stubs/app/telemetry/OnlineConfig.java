// Stand-in for the analytics SDK's online config (Umeng common, not served): the values the SDK
// keeps in its own preferences.
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import store.PreferenceHelper;

public class OnlineConfig {
    public static String getValue(Context context, String key, String defaultValue) {
        SharedPreferences preferences = PreferenceHelper.getPreferences(context);
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }
}
