// Stand-in for an analytics SDK internal run on message 4100 (Umeng analytics, not served).
package app.stats;

import android.content.Context;

public class o0_2 {
    public static void g(Context context) {
    }
}
