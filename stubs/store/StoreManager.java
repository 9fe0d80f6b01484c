// Stand-in for the analytics SDK's report store (Umeng analytics, not served): the strategies
// that keep reports ask for it first; there is nothing to set up here.
package store;

import android.content.Context;

public class StoreManager {
    public static void init(Context context) {
    }
}
