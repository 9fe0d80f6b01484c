// Stand-in for the analytics SDK's report strategy that sends each report as soon as it is made (policy 0) (Umeng analytics, not served).
package report;

public class ImmediateReport extends ReportStrategy {
}
