// Stand-in for the analytics SDK's device identity (Umeng common, not served).
package identity;

public class Identity {
    public static String uuid;
}
