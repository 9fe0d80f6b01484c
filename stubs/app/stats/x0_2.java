// Stand-in for the analytics SDK's session tracker (Umeng analytics, not served; obfuscated name
// kept): the session id, the flags AnalyticsHandler tests and sets, and the session steps.
package app.stats;

import android.content.Context;

import java.util.UUID;

public class x0_2 {
    public static String a;
    public static Context b_3;
    public static boolean c_3;
    public static long d_3;
    public static boolean e_3;

    public static boolean e(Context context, long time, boolean force) {
        return false;
    }

    public static void a(Context context, long time, boolean force) {
    }

    public static void d(Context context) {
    }

    public static void f(Context context, Object data) {
    }

    /** A new session id. */
    public static String h(Context context) {
        return UUID.randomUUID().toString();
    }
}
