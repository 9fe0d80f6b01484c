// Stand-in for the analytics SDK's name constants (Umeng analytics, not served): a tag and the
// preferences file that keeps the debug keys of message 8214.
package analytics;

public class a_2 {
    public static final String a = "analytics";
    public static final String e = "analytics_debugkey";
}
