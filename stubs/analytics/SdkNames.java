// Stand-in for the analytics SDK's name constants (Umeng analytics, not served): the preferences
// file that keeps the debug keys of message 8214.
package analytics;

public class SdkNames {
    public static final String DEBUG_KEY_FILE = "analytics_debugkey";
}
