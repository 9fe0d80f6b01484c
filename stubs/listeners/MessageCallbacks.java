// Stand-in for the analytics SDK's message callbacks by group (code / 100; Umeng common, not
// served).
package listeners;

import java.util.HashMap;

public class MessageCallbacks {
    public static HashMap<Integer, MessageCallback> listeners;
}
