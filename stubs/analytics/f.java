// Stand-in for the analytics SDK's signed-in profile (Umeng analytics, not served): the account
// as {provider, uid} and the profile property setters.
package analytics;

import android.content.Context;

public class f {
    public static final String[] a = new String[2];

    public static String[] e(Context context) {
        return a;
    }

    public static void c(String mobile) {
    }

    public static void g(String email) {
    }

    public static void d(String key, Object value) {
    }
}
