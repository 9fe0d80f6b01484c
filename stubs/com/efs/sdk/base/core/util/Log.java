// Stand-in for the efs SDK's log (efs, not served).
package com.efs.sdk.base.core.util;

public class Log {
    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
