// Stand-in for an analytics SDK internal naming the sub-process event file (Umeng common, not
// served).
package app.telemetry;

import android.content.Context;

public class EventFileNames {
    public static String subProcessFile(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
