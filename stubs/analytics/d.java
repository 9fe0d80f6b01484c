// Stand-in for the analytics SDK's holder of the super-property store (Umeng analytics, not
// served).
package analytics;

public class d {
    public static final e a = new e();
}
