// Stand-in for the analytics SDK's named preference files (Umeng common, not served): the
// account file, and values kept under a file name.
package z1;

import android.content.Context;
import android.content.SharedPreferences;

public class c {
    private static Context context;

    public static c b(Context given) {
        if (given != null) {
            context = given.getApplicationContext();
        }
        return new c();
    }

    public static SharedPreferences e() {
        return context == null ? null : context.getSharedPreferences("analytics_account", Context.MODE_PRIVATE);
    }

    public static void d(Context context, String name, String key, String value) {
        if (context != null) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).commit();
        }
    }

    public static void c(Context context, String name) {
        if (context != null) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
