// Stand-in for the analytics SDK's work callback type (Umeng common, not served): handleMessage
// takes a work event by code, getSessionJson builds a report, saveProfile removes what was sent.
package app.telemetry;

import org.json.JSONObject;

public interface WorkCallback {
    void saveProfile(JSONObject sent);

    JSONObject getSessionJson(long lastSessionTimestamp);

    void handleMessage(int type, Object data);
}
