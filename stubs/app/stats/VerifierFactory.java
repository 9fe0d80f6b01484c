// Stand-in for the analytics SDK's host name verifier factory (Umeng common, not served): the
// platform's default verifier.
package app.stats;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class VerifierFactory {
    public static HostnameVerifier create() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
