// Stand-in for the analytics SDK's data-cleaning switch (Umeng common, not served): the
// preferences file and whether the data is being cleaned.
package P1;

public class f {
    public static final String a = "analytics_clean";

    public static boolean a() {
        return false;
    }
}
