// Stand-in for the analytics SDK's agent tag (Umeng analytics, not served).
package analytics;

public class AgentInfo {
    public static final String tag = "MobclickAgent";
}
