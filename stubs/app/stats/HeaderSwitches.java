// Stand-in for the analytics SDK's header field switches (Umeng common, not served): no field is
// switched on here.
package app.stats;

public class HeaderSwitches {
    public static boolean isOn(String field) {
        return false;
    }
}
