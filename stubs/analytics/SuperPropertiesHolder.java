// Stand-in for the analytics SDK's holder of the super-property store (Umeng analytics, not
// served).
package analytics;

public class SuperPropertiesHolder {
    public static final SuperProperties store = new SuperProperties();
}
