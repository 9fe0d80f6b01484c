// Stand-in for an analytics SDK internal called when the data is cleaned (Umeng analytics, not
// served).
package app.stats;

import android.content.Context;

public class CleanHandler {
    public static void onClean(Context context) {
    }
}
