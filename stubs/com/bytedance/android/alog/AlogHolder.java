// Stand-in for the ByteDance ALog holder of the writer (not served); none is set up here.
package com.bytedance.android.alog;

public class AlogHolder {
    public static Alog alog;
}
