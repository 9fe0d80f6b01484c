// Stand-in for the analytics SDK's throttle settings (Umeng analytics, not served): level 0 means
// no throttling.
package config;

import android.content.Context;

public class ThrottleConfig {
    private static ThrottleConfig instance;
    public int level;

    public static synchronized ThrottleConfig getInstance(Context context) {
        if (instance == null) {
            instance = new ThrottleConfig();
        }
        return instance;
    }
}
