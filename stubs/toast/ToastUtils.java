// Stand-in for the analytics SDK's message callbacks by group (code / 100; Umeng common, not
// served).
package toast;

import java.util.HashMap;

public class ToastUtils {
    public static HashMap<Integer, ToastCallback> listeners;
}
