// Stand-in for the analytics SDK's session tracker (Umeng analytics, not served): the session id,
// the flags AnalyticsHandler tests and sets, and the session steps.
package app.stats;

import android.content.Context;

import java.util.UUID;

public class SessionTracker {
    public static String sessionId;
    public static Context context;
    public static boolean newSession;
    public static long lastEndTime;
    /** Set when the app comes to the foreground; a continued session then starts the foreground count. */
    public static boolean countForeground;

    /** Whether the session ended. */
    public static boolean endSession(Context context, long time, boolean force) {
        return false;
    }

    public static void startSession(Context context, long time, boolean force) {
    }

    public static void d(Context context) {
    }

    public static void f(Context context, Object data) {
    }

    /** A new session id. */
    public static String newSessionId(Context context) {
        return UUID.randomUUID().toString();
    }
}
