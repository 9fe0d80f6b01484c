// Stand-in for the analytics SDK's internal log (Umeng common, not served).
package logging;

import android.util.Log;

public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
