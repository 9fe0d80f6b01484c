// Stand-in for the analytics SDK's report strategy that sends at a set interval (policy 6; Umeng
// analytics, not served). The interval is in milliseconds.
package report;

public class IntervalReport extends ReportStrategy {
    public long interval;

    public void setReportInterval(int interval) {
        this.interval = interval;
    }
}
