// Stand-in for the analytics SDK's internal work callback (Umeng common, not served): it takes
// the SDK's own work events, such as the network change, and has nothing to report.
package com.umeng.commonsdk.internal;

import org.json.JSONObject;

import app.telemetry.WorkCallback;

public class InternalWorkCallback implements WorkCallback {
    @Override
    public void saveProfile(JSONObject sent) {
    }

    @Override
    public JSONObject getSessionJson(long lastSessionTimestamp) {
        return new JSONObject();
    }

    @Override
    public void handleMessage(int type, Object data) {
    }
}
