// Stand-in for the analytics SDK's report strategy that sends at once during integration testing (Umeng analytics, not served).
package report;

public class DebugReport extends ReportStrategy {
}
