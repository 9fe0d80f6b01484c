// Stand-in for the analytics SDK's activity lifecycle monitor (Umeng analytics, not served).
package app.stats;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class LifecycleMonitor {
    public static Application application;
    public boolean running;
    public Application.ActivityLifecycleCallbacks callbacks;

    public void pause(Activity activity) {
    }

    public static void saveState(Context context) {
    }

    public static void flush(Context context) {
    }
}
