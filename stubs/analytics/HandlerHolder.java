// Stand-in for the analytics SDK's holder of the one AnalyticsHandler (Umeng analytics, not
// served).
package analytics;

public class HandlerHolder {
    public static final AnalyticsHandler instance = new AnalyticsHandler();
}
