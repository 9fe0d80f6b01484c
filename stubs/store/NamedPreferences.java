// Stand-in for the analytics SDK's named preference files (Umeng common, not served): the
// account file, and values kept under a file name.
package store;

import android.content.Context;
import android.content.SharedPreferences;

public class NamedPreferences {
    private static Context context;

    public static NamedPreferences init(Context given) {
        if (given != null) {
            context = given.getApplicationContext();
        }
        return new NamedPreferences();
    }

    public static SharedPreferences accountPreferences() {
        return context == null ? null : context.getSharedPreferences("analytics_account", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String name, String key, String value) {
        if (context != null) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).commit();
        }
    }

    public static void clear(Context context, String name) {
        if (context != null) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
