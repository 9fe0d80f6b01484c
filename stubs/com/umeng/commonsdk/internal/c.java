// Stand-in for the analytics SDK's internal work callback (Umeng common, not served): it takes
// the SDK's own work events, such as the network change, and has nothing to report.
package com.umeng.commonsdk.internal;

import org.json.JSONObject;

public class c implements D1.d {
    @Override
    public void a(JSONObject sent) {
    }

    @Override
    public JSONObject b(long lastSessionTimestamp) {
        return new JSONObject();
    }

    @Override
    public void c(int type, Object data) {
    }
}
