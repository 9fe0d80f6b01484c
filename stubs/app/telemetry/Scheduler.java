// Stand-in for the analytics SDK's envelope scheduler (Umeng common, not served).
package app.telemetry;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Scheduler {
    public static boolean running;
    public static Handler handler;
    public static HandlerThread thread;
    public static final ReentrantLock flushLock = new ReentrantLock();
    public static final Object listenersLock = new Object();
    public static ArrayList<Object> listeners;

    public static void flush() {
    }
}
