// Stand-in for the ALog SDK's string helper (ByteDance ALog, not served).
package util;

public class Text {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
