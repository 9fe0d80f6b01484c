// Stand-in for the analytics SDK's session timing (Umeng analytics, not served).
package v1;

import android.content.Context;

public class d {
    private static final d instance = new d();

    public static d b() {
        return instance;
    }

    public static Context m(Context context) {
        return context == null ? null : context.getApplicationContext();
    }

    public void g(Context context) {
    }

    /** Whether a new session starts now. */
    public boolean j(Context context) {
        return false;
    }
}
