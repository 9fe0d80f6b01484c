// Stand-in for the analytics SDK's report strategy base (Umeng analytics, not served): the
// strategy kinds ReportPolicyManager chooses between, and the SDK log switch and log calls.
package report;

import android.util.Log;

public abstract class ReportStrategy {
    public static boolean logEnabled;

    public static void logMessage(String message) {
        if (logEnabled) {
            Log.i("MobclickAgent", message);
        }
    }

    public static void logException(String tag, String message, Throwable error) {
        if (logEnabled) {
            Log.e(tag, message, error);
        }
    }
}
