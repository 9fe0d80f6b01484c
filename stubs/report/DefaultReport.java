// Stand-in for the analytics SDK's report strategy that sends at launch (policy 1, and any policy it does not know) (Umeng analytics, not served).
package report;

public class DefaultReport extends ReportStrategy {
}
