/*
 * Turns completed file writes reported by an Android FileObserver into handler messages, so the
 * work they trigger runs on a handler thread instead of the observer's event thread. The mode
 * chosen at construction picks the receiving component, and a message is posted only while that
 * component's running flag is set and its handler is non-null.
 */
package app.telemetry;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Message;

import com.umeng.commonsdk.stateless.StatelessQueue;

/**
 * Both modes react only to FileObserver.CLOSE_WRITE (bit 8). Mode 0 posts 273 to Scheduler, and
 * any other mode posts 274 to StatelessQueue.handler.
 */
public final class DirectoryWatcher extends FileObserver {

    public final int mode;

    /**
     * No event mask is passed to FileObserver, so every event type arrives and onEvent does the
     * filtering itself.
     */
    public DirectoryWatcher(String path, int mode) {
        super(path);
        this.mode = mode;
    }

    @Override
    public final void onEvent(int event, String path) {
        switch (mode) {
            case 0:
                // Other bits may be set alongside CLOSE_WRITE and the event still passes.
                if ((event & FileObserver.CLOSE_WRITE) != FileObserver.CLOSE_WRITE || !Scheduler.running) {
                    return;
                }
                Handler handler = Scheduler.handler;
                if (handler != null) {
                    // Only what is set, so the receiver gets no arguments or object, and the path
                    // argument plays no part.
                    Message message = handler.obtainMessage();
                    message.what = 273;
                    Scheduler.handler.sendMessage(message);
                    return;
                }
                return;
            default:
                if ((event & FileObserver.CLOSE_WRITE) == FileObserver.CLOSE_WRITE && StatelessQueue.running) {
                    if (StatelessQueue.handler != null) {
                        Message message = StatelessQueue.handler.obtainMessage();
                        message.what = 274;
                        StatelessQueue.handler.sendMessage(message);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
