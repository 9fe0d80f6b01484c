// Stand-in for the analytics SDK's holder of the one AnalyticsHandler (Umeng analytics, not
// served; the tree also calls it ReportHandler.instance).
package analytics;

public class b {
    public static final AnalyticsHandler a = new AnalyticsHandler();
}
