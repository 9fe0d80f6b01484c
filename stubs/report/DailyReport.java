// Stand-in for the analytics SDK's report strategy that sends once a day (policy 4) (Umeng analytics, not served).
package report;

public class DailyReport extends ReportStrategy {
}
