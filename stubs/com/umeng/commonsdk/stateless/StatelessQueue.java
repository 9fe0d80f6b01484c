// Stand-in for the analytics SDK's stateless envelope sender state (Umeng common, not served):
// its context, whether it runs, its handler (MessageDispatcher mode 3) and the pending paths.
package com.umeng.commonsdk.stateless;

import android.content.Context;
import android.os.Handler;

import java.util.LinkedList;

public class StatelessQueue {
    public static Context context;
    public static boolean running;
    public static Handler handler;
    public static final LinkedList<String> pendingPaths = new LinkedList<>();

    public static void post(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }
}
