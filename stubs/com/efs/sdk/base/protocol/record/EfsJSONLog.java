// Stand-in for the efs SDK's JSON log record (efs, not served).
package com.efs.sdk.base.protocol.record;

import org.json.JSONObject;

public class EfsJSONLog {
    public final String type;
    public long beginTime;
    public long endTime;
    public final JSONObject body = new JSONObject();

    public EfsJSONLog(String type) {
        this.type = type;
    }

    public void setLogBeginTime(long time) {
        beginTime = time;
    }

    public void setLogEndTime(long time) {
        endTime = time;
    }

    public void put(String key, Object value) {
        try {
            body.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
