// Stand-in for the efs SDK's code log state (efs, not served).
package codelog;

public class CodeLog {
    public static boolean enabled;
    public static long endTime;
    public static String uidSource = "";
    public static String did = "";
    public static String body = "";
}
