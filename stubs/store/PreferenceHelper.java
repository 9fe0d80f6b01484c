// Stand-in for the analytics SDK's preferences helper (Umeng common, not served): the SDK's own
// SharedPreferences file.
package store;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static SharedPreferences getPreferences(Context context) {
        return context == null ? null : context.getApplicationContext().getSharedPreferences("analytics_sdk", Context.MODE_PRIVATE);
    }
}
