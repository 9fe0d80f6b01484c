// Stand-in for the analytics SDK's page/activity view tracker (Umeng analytics, not served).
package app.stats;

import android.content.Context;

public class ViewTracker {
    public void stop() {
    }

    public static void save(Context context) {
    }
}
