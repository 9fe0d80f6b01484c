// Stand-in for the ByteDance ALog writer (not served): there is no native log file here, so the
// lines go to the Android log.
package com.bytedance.android.alog;

import android.util.Log;

public class Alog {
    public void write(int level, long threadId, long timestamp, String tag, String text) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level + 2)), tag, text);
    }

    public void d() {
    }
}
