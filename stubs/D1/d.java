// Stand-in for the analytics SDK's work callback type (Umeng common, not served): c takes a work
// event by code, b builds a report, a removes what was sent.
package D1;

import org.json.JSONObject;

public interface d {
    void a(JSONObject sent);

    JSONObject b(long lastSessionTimestamp);

    void c(int type, Object data);
}
