// Stand-in for the analytics SDK's debug console log (Umeng analytics, not served): prints the
// message with each placeholder replaced by its value.
package logging;

import android.util.Log;

public class DebugLogger {
    public static void print(String message, int level, String separator, String[] placeholders, String[] values) {
        if (placeholders != null && values != null) {
            for (int i = 0; i < placeholders.length && i < values.length; i++) {
                message = message.replace(placeholders[i], values[i]);
            }
        }
        Log.println(level, "UMLog", message);
    }
}
