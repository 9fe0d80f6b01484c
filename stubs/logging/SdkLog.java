// Stand-in for the analytics SDK's log (Umeng common, not served).
package logging;

import android.util.Log;

public class SdkLog {
    public static boolean enabled;

    public static void d(String message) {
        if (enabled) {
            Log.d("MobclickAgent", message);
        }
    }

    public static void e(String message) {
        if (enabled) {
            Log.e("MobclickAgent", message);
        }
    }

    public static void e(String tag, String message, Throwable error) {
        if (enabled) {
            Log.e(tag, message, error);
        }
    }

    public static Object s() {
        return null;
    }
}
