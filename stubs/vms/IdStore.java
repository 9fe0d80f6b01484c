// Stand-in for the vendor (vivo) OAID client (vendor OAID service, not served): the ids it holds,
// the lock a query waits on, and queries handed to the MessageDispatcher that answers them. This
// host has no vendor id provider.
package vms;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.telemetry.MessageDispatcher;

public class IdStore {
    public static final Object lock = new Object();
    public static IdStore instance;
    public static Context context;
    public static IdObserver observer;
    public static String cachedId;
    public static String vaid;
    public static String aaid;
    public static final Provider provider = new Provider();
    private static Handler handler;

    public static class Provider {
        /** The vendor id of the given type; null, as no vendor provider is installed here. */
        public String fetch(int type, String appId) {
            return null;
        }
    }

    public static synchronized IdStore getInstance(Context given) {
        if (instance == null && given != null) {
            context = given.getApplicationContext();
            instance = new IdStore();
        }
        return instance;
    }

    public static boolean isSupported() {
        return false;
    }

    public static void notifyResult(int code, String id) {
    }

    /** Asks the vendor client thread for an id of the given type (message 11). */
    public static synchronized void queryId(int type) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("vms-client");
            thread.start();
            handler = new MessageDispatcher(thread.getLooper(), 2);
        }
        Message message = handler.obtainMessage(11);
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putString("appid", context.getPackageName());
        message.setData(data);
        handler.sendMessage(message);
    }
}
