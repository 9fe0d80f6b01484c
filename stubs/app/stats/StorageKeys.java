// Stand-in for the analytics SDK's storage keys (Umeng analytics, not served).
package app.stats;

public class StorageKeys {
    public static String getPageKey() {
        return "page";
    }
}
