/*
 * An uncaught-exception handler. In the app's main process it stops the page and activity
 * trackers, detaches the lifecycle monitor, records the duration end, persists session, view and
 * lifecycle state, and commits preferences. It then passes the exception to the handler it
 * replaced. Nothing is saved when the crash happens in a child process.
 */
package app.stats;

import android.content.Context;

import analytics.AnalyticsCore;
import report.ReportStrategy;
import store.PreferenceHelper;
import util.ProcessUtils;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Must be non-null: the getClass call below throws NullPointerException outside the try,
     * before any state is saved or the exception is forwarded.
     */
    public AnalyticsCore crashContext;
    public Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        AnalyticsCore core = this.crashContext;
        core.getClass();
        // All steps share one try. An exception in any step skips the remaining saves and is
        // logged only when logging is enabled, but forwarding below still happens.
        try {
            Context context = AnalyticsCore.appContext;
            if (context != null) {
                if (!ProcessUtils.isMainProcess(context)) {
                    ReportStrategy.logMessage("onAppCrash can not be called in child process");
                } else {
                    ViewTracker pageTracker = core.pageTracker;
                    if (pageTracker != null) {
                        pageTracker.stop();
                    }
                    LifecycleMonitor.saveState(AnalyticsCore.appContext);
                    ViewTracker activityTracker = core.activityTracker;
                    if (activityTracker != null) {
                        activityTracker.stop();
                    }
                    LifecycleMonitor monitor = core.lifecycleMonitor;
                    if (monitor != null) {
                        monitor.pause(null);
                        // Nulling the static application after unregistering means a second pass
                        // through here will not unregister the callbacks again.
                        monitor.running = false;
                        if (LifecycleMonitor.application != null) {
                            LifecycleMonitor.application.unregisterActivityLifecycleCallbacks(monitor.callbacks);
                            LifecycleMonitor.application = null;
                        }
                    }
                    DurationRecorder recorder = core.durationRecorder;
                    if (recorder != null) {
                        DurationRecorder.recordEnd(AnalyticsCore.appContext, System.currentTimeMillis());
                    }
                    SessionState.getInstance(AnalyticsCore.appContext).persist();
                    ViewTracker.save(AnalyticsCore.appContext);
                    LifecycleMonitor.flush(AnalyticsCore.appContext);
                    PreferenceHelper.getPreferences(AnalyticsCore.appContext).edit().commit();
                }
            }
        } catch (Exception error) {
            if (ReportStrategy.logEnabled) {
                ReportStrategy.logException("MobclickAgent", "Exception in onAppCrash", error);
            }
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        // Forwards only when a previous handler exists and is not the one currently registered as
        // the default handler.
        if (uncaughtExceptionHandler != null && uncaughtExceptionHandler != Thread.getDefaultUncaughtExceptionHandler()) {
            this.previousHandler.uncaughtException(t, e);
        }
    }
}
