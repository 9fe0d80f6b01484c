package app.telemetry;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Message;

/**
 * Both modes react only to bit 8, FileObserver.CLOSE_WRITE. Mode 0 posts 273 to Scheduler, and any
 * other mode posts 274 to b.c.
 */
public final class DirectoryWatcher extends FileObserver {

    public final int mode;

    public DirectoryWatcher(String path, int mode) {
        super(path);
        this.mode = mode;
    }

    @Override
    public final void onEvent(int event, String path) {
        switch (mode) {
            case 0:
                // Writes seen while Scheduler.running is false are dropped, not queued.
                if ((event & 8) != 8 || !Scheduler.running) {
                    return;
                }
                Handler handler = Scheduler.handler;
                if (handler != null) {
                    Message message = handler.obtainMessage();
                    message.what = 273;
                    Scheduler.handler.sendMessage(message);
                    return;
                }
                return;
            default:
                if ((event & 8) == 8 && com.umeng.commonsdk.stateless.StatelessQueue.running) {
                    if (com.umeng.commonsdk.stateless.StatelessQueue.handler != null) {
                        Message message = com.umeng.commonsdk.stateless.StatelessQueue.handler.obtainMessage();
                        message.what = 274;
                        com.umeng.commonsdk.stateless.StatelessQueue.handler.sendMessage(message);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
