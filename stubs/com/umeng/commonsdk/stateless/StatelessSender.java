// Stand-in for the analytics SDK's stateless envelope upload (Umeng common, not served): there is
// no analytics server here, so no upload succeeds and the files stay for a later try.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class StatelessSender {
    public final Context context;

    public StatelessSender(Context context) {
        this.context = context;
    }

    public static boolean send(String path, String url, String type, byte[] payload) {
        return false;
    }
}
