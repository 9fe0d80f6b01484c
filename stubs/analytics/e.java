// Stand-in for the analytics SDK's super-property store (Umeng analytics, not served).
package analytics;

import android.content.Context;

import org.json.JSONObject;

public class e {
    public static Context m;
    public JSONObject f_3;

    public void c(Object properties) {
    }

    public void d(Object properties) {
    }
}
