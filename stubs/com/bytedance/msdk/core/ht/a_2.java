// Stand-in for the GroMore SDK's stored counters, which the app calls under their obfuscated name
// (the SDK is not served): o(step, name) adds step to the counter called name and returns the new
// value. Counters live in SharedPreferences once the SDK has a context, in memory before that.
package com.bytedance.msdk.core.ht;

import android.content.Context;
import android.content.SharedPreferences;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static final Map<String, Integer> early = new HashMap<>();

    public static synchronized int o(int step, String name) {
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
