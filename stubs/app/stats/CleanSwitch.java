// Stand-in for the analytics SDK's data-cleaning switch (Umeng common, not served): the
// preferences file and whether the data is being cleaned.
package app.stats;

public class CleanSwitch {
    public static final String PREFS_NAME = "analytics_clean";

    public static boolean isCleaning() {
        return false;
    }
}
