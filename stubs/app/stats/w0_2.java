// Stand-in for the analytics SDK's holder of the session tracker (Umeng analytics, not served).
package app.stats;

public class w0_2 {
    public static final x0_2 a = new x0_2();
}
