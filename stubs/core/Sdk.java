// Stand-in for the analytics SDK's core singleton (Umeng common, not served): it holds the
// SDK's internal work callback.
package core;

import android.content.Context;

public class Sdk {
    private static final Sdk instance = new Sdk();
    public final com.umeng.commonsdk.internal.InternalWorkCallback config = new com.umeng.commonsdk.internal.InternalWorkCallback();

    public static Sdk instance(Context context) {
        return instance;
    }
}
