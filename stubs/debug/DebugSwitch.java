// Stand-in for the analytics SDK's debug switch (Umeng analytics, not served).
package debug;

public class DebugSwitch {
    public static boolean enabled;
}
