/*
 * Lazily builds one shared scheduled thread pool using double-checked locking on the volatile
 * field. submit runs tasks on that pool with no delay.
 */
package app.stats;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutor {

    public static volatile ScheduledThreadPoolExecutor executor;
    public static final TaskThreadFactory threadFactory = new TaskThreadFactory();

    public static ScheduledThreadPoolExecutor getScheduledExecutor() {
        if (executor == null) {
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    int cores = Runtime.getRuntime().availableProcessors();
                    // Clamps the core count to 2..4. For example, 8 cores give 4 threads and 1
                    // core gives 2.
                    int poolSize = Math.max(2, Math.min(cores, 4));
                    
                    executor = new ScheduledThreadPoolExecutor(poolSize, threadFactory);
                    
                    executor.setKeepAliveTime(3, TimeUnit.SECONDS);
                    // Idle core threads stop after 3 seconds, so the pool can shrink to no threads
                    // between tasks.
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return executor;
    }

    public static void submit(Runnable runnable, TimeUnit timeUnit) {
        try {
            // The delay is 0, so timeUnit has no effect. Any exception from scheduling is
            // swallowed and the task is dropped.
            getScheduledExecutor().schedule(runnable, 0, timeUnit);
        } catch (Throwable ignored) {
            ignored.getMessage();
        }
    }

}
