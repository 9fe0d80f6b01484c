// Stand-in for the analytics SDK's session state (Umeng analytics, not served): one object, built
// by SessionStateHolder, with the report policy manager, the lock and flags AnalyticsHandler uses,
// and the events recorded since the last report.
package app.stats;

import android.content.Context;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

public class SessionState {
    public static Context appContext;
    // The profile sign-in hook (class and method) that message 4356 calls, when one is set.
    public static Class signInClass;
    public static Method signInMethod;

    public ReportPolicyManager policyManager;
    public JSONObject cachedHeader;
    public JSONObject cachedBody;
    public JSONObject cachedExtras;
    public JSONArray pendingEvents;
    public int gkvCount;
    public int ekvCount;
    public long startTime;
    public boolean started;
    public boolean sending;
    public Object lock;
    // Set by messages 4352 and 4103; AnalyticsHandler.sendPendingMessages reads them.
    public boolean i;
    public boolean j;

    public static SessionState getInstance(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return SessionStateHolder.state;
    }

    /** Records one event. */
    public void addEvent(Object data) {
        synchronized (lock) {
            pendingEvents.put(data);
        }
    }

    /** The report of the events recorded so far: header and content, or empty when there are none. */
    public JSONObject buildReport(long lastSessionTimestamp) {
        JSONObject report = new JSONObject();
        synchronized (lock) {
            if (pendingEvents.length() > 0) {
                try {
                    report.put("header", new JSONObject().put("ts", lastSessionTimestamp));
                    report.put("content", new JSONObject().put("events", pendingEvents));
                } catch (Exception ignored) {
                }
            }
        }
        return report;
    }

    /** Forgets the events once their report has been handed on. */
    public static void clearSent(JSONObject sent) {
        SessionState state = SessionStateHolder.state;
        synchronized (state.lock) {
            state.pendingEvents = new JSONArray();
        }
    }

    public void report(boolean immediately) {
    }

    public void f(boolean flag) {
    }

    public void l(Object data) {
    }

    public void g(Context context) {
    }

    public void i() {
    }

    /** Writes the counters so they outlive the process. */
    public void persist() {
        android.content.SharedPreferences preferences = store.PreferenceHelper.getPreferences(appContext);
        if (preferences != null) {
            preferences.edit().putLong("thtstart", startTime).putInt("gkvc", gkvCount).putInt("ekvc", ekvCount).commit();
        }
    }
}
