// Stand-in for the analytics SDK's report strategy that the smart strategy (policy 8) (Umeng analytics, not served).
package report;

public class SmartReport extends ReportStrategy {
}
