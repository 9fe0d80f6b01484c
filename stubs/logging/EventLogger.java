// Stand-in for the analytics SDK's page event log (Umeng analytics, not served): prints the
// message with each key replaced by its value.
package logging;

public class EventLogger {
    public static void log(String message, int level, String[] keys, String[] values) {
        DebugLogger.print(message, android.util.Log.DEBUG, "", keys, values);
    }
}
