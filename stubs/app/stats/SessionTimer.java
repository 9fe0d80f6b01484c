// Stand-in for the analytics SDK's session timing (Umeng analytics, not served).
package app.stats;

import android.content.Context;

public class SessionTimer {
    private static final SessionTimer instance = new SessionTimer();

    public static SessionTimer getInstance() {
        return instance;
    }

    public static Context appContext(Context context) {
        return context == null ? null : context.getApplicationContext();
    }

    public void endSession(Context context) {
    }

    /** Whether a new session starts now. */
    public boolean isNewSession(Context context) {
        return false;
    }
}
