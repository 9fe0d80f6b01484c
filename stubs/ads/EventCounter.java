// Stand-in for the GroMore SDK's stored counters (the SDK is not served): next(step, name) adds
// step to the counter called name and returns the new value. Counters live in SharedPreferences
// once the SDK has a context, in memory before that.
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import java.util.HashMap;
import java.util.Map;

public final class EventCounter {
    private static final Map<String, Integer> early = new HashMap<>();

    public static synchronized int next(int step, String name) {
        Context context = TTAdSdk.getContext();
        if (context == null) {
            int value = early.getOrDefault(name, 0) + step;
            early.put(name, value);
            return value;
        }
        SharedPreferences counters = context.getSharedPreferences("msdk_counters", Context.MODE_PRIVATE);
        int value = counters.getInt(name, 0) + step;
        counters.edit().putInt(name, value).apply();
        return value;
    }
}
