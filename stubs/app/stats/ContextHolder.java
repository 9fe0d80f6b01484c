// Stand-in for the analytics SDK's application context holder (Umeng common, not served).
package app.stats;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static Context getContext(Context given) {
        if (context == null && given != null) {
            context = given.getApplicationContext();
        }
        return context;
    }
}
