// Stand-in for the GroMore GDT bridge's log (GroMore GDT adapter, not served).
package bridge;

import android.util.Log;

public class BridgeLog {
    public static void logValue(String message, Object value) {
        Log.d("GdtBridge", message + value);
    }
}
