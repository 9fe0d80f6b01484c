// Stand-in for the analytics SDK's debug mode flag read by PageTracker (Umeng analytics, not
// served).
package debug;

public class DebugConfig {
    public static boolean enabled;
}
