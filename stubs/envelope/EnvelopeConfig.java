// Stand-in for the analytics SDK's envelope settings (Umeng common, not served): the upload base
// and the folders under the files directory.
package envelope;

public class EnvelopeConfig {
    public static String baseUrl = "";
    public static String rootDir = "stateless";
    public static String pendingDir = "envelope";
}
