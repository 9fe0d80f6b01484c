// Stand-in for the vendor OAID lookup through a system identifier provider found by reflection
// (vendor OAID service, not served): no provider on this host.
package identifier;

import java.lang.reflect.Method;

public class ReflectionIdentifier {
    public static Class providerClass;
    public static Object provider;
    public static Method oaidMethod;
}
