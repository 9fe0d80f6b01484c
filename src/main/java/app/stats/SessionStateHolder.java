/*
 * Builds the single shared SessionState once, at class initialization. Fields are reset first,
 * then the start time and both counters are restored from preferences, and a ReportPolicyManager
 * is attached.
 */
package app.stats;

import android.content.SharedPreferences;

import org.json.JSONArray;

import store.PreferenceHelper;

public abstract class SessionStateHolder {
    public static final SessionState state;

    static {
        SessionState session = new SessionState();
        session.policyManager = null;
        session.cachedHeader = null;
        session.cachedBody = null;
        session.cachedExtras = null;
        session.pendingEvents = new JSONArray();
        session.gkvCount = 0;
        session.ekvCount = 0;
        session.startTime = 0L;
        session.started = false;
        session.sending = false;
        session.lock = new Object();
        // If reading preferences or creating the manager throws, the reset values stay and
        // policyManager remains null.
        try {
            SharedPreferences preferences = PreferenceHelper.getPreferences(SessionState.appContext);
            session.startTime = preferences.getLong("thtstart", 0L);
            session.gkvCount = preferences.getInt("gkvc", 0);
            session.ekvCount = preferences.getInt("ekvc", 0);
            session.policyManager = new ReportPolicyManager();
        } catch (Throwable ignored) {
        }
        state = session;
    }
}
