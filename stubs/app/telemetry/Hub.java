// Stand-in for the analytics SDK's work dispatcher (Umeng common, not served): a work event goes
// to the callback registered for its code, on a worker thread served by MessageDispatcher mode 0.
package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

public class Hub {
    public static final HashMap<String, Object> handlers = new HashMap<>();
    public static Context context;
    public static HandlerThread thread;
    public static Handler handler;
    public static Handler bgHandler;

    /** Codes 0x1000 to 0x2fff are the analytics handler's; the others are the SDK's own. */
    public static String keyFor(int code) {
        int group = code >> 12;
        return group == 1 || group == 2 ? "analytics" : "internal";
    }

    public static void send(Context context, int code, WorkCallback callback, Object data) {
        sendDelayed(context, 768, code, callback, data, 0L);
    }

    public static synchronized void sendDelayed(Context context, int what, int code, WorkCallback callback, Object data, long delayMillis) {
        if (context == null || callback == null) {
            return;
        }
        if (Hub.context == null) {
            Hub.context = context.getApplicationContext();
        }
        handlers.put(keyFor(code), callback);
        if (handler == null) {
            thread = new HandlerThread("analytics-work");
            thread.start();
            handler = new MessageDispatcher(thread.getLooper(), 0);
        }
        handler.sendMessageDelayed(handler.obtainMessage(what, code, 0, data), delayMillis);
    }
}
