// Stand-in for the analytics SDK's debug log texts (Umeng analytics, not served); "@" is the
// placeholder its callers fill in.
package app.stats;

public class LogMessages {
    public static final String integrationTestHint = "Integration test is on in the online config but logging is off";
    public static final String defaultPolicyHint = "Report policy: at launch";
    public static final String intervalPolicyHint = "Report policy: every @ seconds";
    public static final String debugPolicyHint = "Report policy: integration test, at once";
    public static final String shortIntervalPolicyHint = "Report policy: quasi-realtime, every @ seconds";
    public static final String pageEndMismatch = "Page @ ended while other pages are still open";
    public static final String pageEndWithoutStart = "Page @ ended without a start";
}
