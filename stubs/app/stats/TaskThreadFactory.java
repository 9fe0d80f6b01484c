// Stand-in for the analytics SDK's worker thread factory (Umeng common, not served).
package app.stats;

import java.util.concurrent.ThreadFactory;

public class TaskThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "analytics-task");
    }
}
