// Stand-in for the GDT custom adapter's log (GroMore GDT adapter, not served).
package gdt;

import android.util.Log;

public class RewardLogger {
    public static void log(String message, Object value) {
        Log.d("GdtAdapter", message + value);
    }
}
