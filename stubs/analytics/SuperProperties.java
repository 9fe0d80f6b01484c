// Stand-in for the analytics SDK's super-property store (Umeng analytics, not served).
package analytics;

import android.content.Context;

import org.json.JSONObject;

public class SuperProperties {
    public static Context context;
    public JSONObject properties;

    public void register(Object properties) {
    }

    public void d(Object properties) {
    }
}
