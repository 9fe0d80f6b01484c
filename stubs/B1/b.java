// Stand-in for the analytics SDK's header field switches (Umeng common, not served): no field is
// switched on here.
package B1;

public class b {
    public static boolean d(String field) {
        return false;
    }
}
