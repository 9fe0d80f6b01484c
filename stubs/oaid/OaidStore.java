// Stand-in for the vendor OAID services' last known OAID (vendor OAID service, not served).
package oaid;

public class OaidStore {
    public static String oaid;
}
