// Stand-in for the analytics SDK's holder of the session tracker (Umeng analytics, not served).
package app.stats;

public class SessionTrackerHolder {
    public static final SessionTracker tracker = new SessionTracker();
}
