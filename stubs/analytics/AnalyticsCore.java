// Stand-in for the analytics SDK's core object that CrashHandler saves (Umeng analytics, not
// served).
package analytics;

import android.content.Context;

import app.stats.DurationRecorder;
import app.stats.LifecycleMonitor;
import app.stats.ViewTracker;

public class AnalyticsCore {
    public static Context appContext;
    public ViewTracker pageTracker;
    public ViewTracker activityTracker;
    public LifecycleMonitor lifecycleMonitor;
    public DurationRecorder durationRecorder;
}
