// Stand-in for the analytics SDK's quasi-realtime report strategy (policy 11; Umeng analytics,
// not served). The interval is in milliseconds.
package report;

public class ShortIntervalReport extends ReportStrategy {
    public long interval;

    public void setReportInterval(int interval) {
        this.interval = interval;
    }
}
