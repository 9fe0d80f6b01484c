// Stand-in for the analytics SDK's log (Umeng common, not served).
package K1;

import android.util.Log;

public class a_2 {
    public static boolean l;

    public static void d(String message) {
        if (l) {
            Log.d("MobclickAgent", message);
        }
    }

    public static void f(String message) {
        if (l) {
            Log.e("MobclickAgent", message);
        }
    }

    public static void g(String tag, String message, Throwable error) {
        if (l) {
            Log.e(tag, message, error);
        }
    }

    public static Object s() {
        return null;
    }
}
