// Stand-in for an analytics SDK internal naming the sub-process event file (Umeng common, not
// served).
package D1;

import android.content.Context;

public class c {
    public static String f(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
