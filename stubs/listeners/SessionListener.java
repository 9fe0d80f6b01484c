// Stand-in for the analytics SDK's session listener context (Umeng common, not served).
package listeners;

import android.content.Context;

public class SessionListener {
    public static Context context;
}
