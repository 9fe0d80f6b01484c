// Stand-in for the analytics SDK's event store (Umeng analytics, not served).
package w1;

import android.content.Context;

import org.json.JSONArray;

public class e {
    private static final e instance = new e();

    public static e w(Context context) {
        return instance;
    }

    public static e d(Context context) {
        return instance;
    }

    public static void e(String id, String data, int type) {
    }

    public void A(String file, JSONArray events) {
    }
}
