// Stand-in for the analytics SDK's session duration recorder (Umeng analytics, not served).
package app.stats;

import android.content.Context;

public class DurationRecorder {
    public static void recordEnd(Context context, long time) {
    }
}
