// Stand-in for the analytics SDK's throttled report strategy (Umeng analytics, not served): it
// carries the throttle config it was chosen under.
package report;

import config.ThrottleConfig;

public class ThrottledReport extends ReportStrategy {
    public ThrottleConfig config;
}
