// Stand-in for the analytics SDK's stateless envelope sender state (Umeng common, not served):
// its context, whether it runs, its handler (MessageDispatcher mode 3) and the pending paths.
package com.umeng.commonsdk.stateless;

import android.content.Context;
import android.os.Handler;

import java.util.LinkedList;

public class b {
    public static Context a;
    public static boolean f;
    public static Handler c;
    public static final LinkedList<String> g = new LinkedList<>();

    public static void a(int what) {
        if (c != null) {
            c.sendEmptyMessage(what);
        }
    }
}
