/*
 * Chooses the ReportStrategy used for sending data, in priority order: throttle config,
 * integration test mode, a running RPT experiment, then the stored policy and interval.
 * getReporter reuses the current reporter when it already has the right type and creates a new one
 * only otherwise. readPolicyParams turns online config values into a policy and a millisecond
 * interval. SessionState.appContext must be set before construction.
 */
package app.stats;

import com.umeng.commonsdk.statistics.common.ReportPolicy;

import app.telemetry.OnlineConfig;
import config.ExperimentConfig;
import config.ThrottleConfig;
import debug.DebugSwitch;
import logging.DebugLogger;
import report.DailyReport;
import report.DebugReport;
import report.DefaultReport;
import report.ImmediateReport;
import report.IntervalReport;
import report.ReportStrategy;
import report.ShortIntervalReport;
import report.SmartReport;
import report.ThrottledReport;
import store.StoreManager;

public final class ReportPolicyManager {
    public ExperimentConfig settings = null;

    /**
     * The strategy from the last resolveReporter call. getReporter compares against it so a
     * reporter of the right type is reused rather than replaced.
     */
    public ReportStrategy reporter = null;

    /**
     * A value of -1 means no stored policy or interval, which resolveReporter turns into a
     * DefaultReport.
     */
    public int reportPolicy = -1;

    public int reportInterval = -1;

     public ReportPolicyManager() {
        settings = ExperimentConfig.getInstance(SessionState.appContext);
    }

    /**
     * Returns {policy, interval in ms}, or {-1, -1} when no usable policy is configured.
     */
    public static int[] readPolicyParams() {
        int[] back = new int[]{-1, -1};
        // A non-numeric config value makes Integer.valueOf throw NumberFormatException out of this
        // method.
        int configPolicy = Integer.valueOf(OnlineConfig.getValue(SessionState.appContext, "report_policy", "-1"));
        int configInterval = Integer.valueOf(OnlineConfig.getValue(SessionState.appContext, "report_interval", "-1"));
        if (configPolicy == -1) {
            return back;
        }
        // Policies 0 to 5 and 8 are accepted but still return {-1, -1}. Only 6 and 11 produce
        // values.
        switch (configPolicy) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 11:
                if (6 == configPolicy) {
                    back[0] = configPolicy;
                    // The interval is in seconds and is clamped to 90..86400, with 90 as the
                    // fallback. For example, 30 gives 90000 and 600 gives 600000.
                    if (configInterval == -1 || configInterval < 90 || configInterval > 86400) {
                        configInterval = 90;
                    }
                    back[1] = configInterval * 1000;
                    return back;
                } else if (11 == configPolicy) {
                    back[0] = configPolicy;
                    // The short-interval policy uses 15..3600 seconds with 15 as the fallback. For
                    // example, 60 gives 60000 and 7200 gives 15000.
                    if (configInterval == -1 || configInterval < 15 || configInterval > 3600) {
                        configInterval = 15;
                    }
                    back[1] = configInterval * 1000;
                    return back;
                } else {
                    return back;
                }
            default:
                return back;
        }
    }

    /**
     * Returns the current reporter when it already matches the policy, or else a new instance.
     * This method does not store its result; resolveReporter assigns it to reporter.
     */
    public final ReportStrategy getReporter(int reportPolicy, int reportInterval) {
        ReportStrategy current;
        switch (reportPolicy) {
            case 0:
                current = reporter;
                if (!(current instanceof ImmediateReport)) {
                    return new ImmediateReport();
                }
                break;
            case 1:
                current = reporter;
                if (!(current instanceof DefaultReport)) {
                    return new DefaultReport();
                }
                break;
            case 4:
                current = reporter;
                if (!(current instanceof DailyReport)) {
                    // StoreManager is initialized before creating daily, interval, smart,
                    // throttled and debug reporters, but not before the other types.
                    StoreManager.init(SessionState.appContext);
                    return new DailyReport();
                }
                break;
            case 5:
                current = reporter;
                if (!(current instanceof ReportPolicy.ReportWifiOnly)) {
                    return new ReportPolicy.ReportWifiOnly(SessionState.appContext);
                }
                break;
            case 6:
                // An existing IntervalReport is kept and only its interval is updated. Case 11
                // handles ShortIntervalReport the same way.
                if (reporter instanceof IntervalReport) {
                    ((IntervalReport) reporter).setReportInterval(reportInterval);
                } else {
                    StoreManager.init(SessionState.appContext);
                    IntervalReport intervalReport = new IntervalReport();
                    intervalReport.setReportInterval(reportInterval);
                    return intervalReport;
                }
                current = reporter;
                break;
            case 8:
                current = reporter;
                if (!(current instanceof SmartReport)) {
                    StoreManager.init(SessionState.appContext);
                    return new SmartReport();
                }
                break;
            case 11:
                if (reporter instanceof ShortIntervalReport) {
                    ((ShortIntervalReport) reporter).setReportInterval(reportInterval);
                } else {
                    ShortIntervalReport shortIntervalReport = new ShortIntervalReport();
                    shortIntervalReport.setReportInterval(reportInterval);
                    return shortIntervalReport;
                }
                current = reporter;
                break;
            // Policies -1, 2, 3 and any unlisted value resolve to DefaultReport.
            default:
                current = reporter;
                if (!(current instanceof DefaultReport)) {
                    return new DefaultReport();
                }
                break;
        }
        return current;
    }

    public final ReportStrategy resolveReporter() {
        ReportStrategy strategy;
        int interval;
        int policy;
        ReportStrategy current;
        ThrottleConfig keyed = ThrottleConfig.getInstance(SessionState.appContext);
        if (keyed.level != 0) {
            strategy = reporter;
            // An existing ThrottledReport keeps its old config object as long as that config's
            // level is non-zero. Otherwise a new reporter gets the current config.
            if (!(strategy instanceof ThrottledReport) || ((ThrottledReport) strategy).config.level == 0) {
                StoreManager.init(SessionState.appContext);
                ThrottledReport throttledReport = new ThrottledReport();
                throttledReport.config = keyed;
                strategy = throttledReport;
            }
            reporter = strategy;
        } else {
            int integratedTest = Integer.valueOf(OnlineConfig.getValue(SessionState.appContext, "integrated_test", "-1"));
            boolean testEnabled = true;
            if (integratedTest != 1) {
                testEnabled = false;
            }
            // Prints the integration-test hint when the online flag is 1 and the debug switch is
            // on but logging is off. The DebugReport below needs logging as well.
            if (DebugSwitch.enabled && testEnabled && !ReportStrategy.logEnabled) {
                DebugLogger.print(LogMessages.integrationTestHint, 3, "\\|", null, null);
            }
            if (ReportStrategy.logEnabled && testEnabled) {
                StoreManager.init(SessionState.appContext);
                strategy = new DebugReport();
            } else {
                ExperimentConfig experiment = settings;
                // For experiment policy 6, test_report_interval (in seconds) wins and is clamped
                // like readPolicyParams: 120 gives 120000, 50 gives 90000. Without it, a stored
                // interval of 0 or less becomes -1. Any other experiment policy gets interval 0,
                // which getReporter uses only for policies 6 and 11.
                if (experiment.active && "RPT".equals(experiment.group)) {
                    if (experiment.policy == 6) {
                        if (Integer.valueOf(OnlineConfig.getValue(SessionState.appContext, "test_report_interval", "-1")).intValue() != -1) {
                            int testInterval = Integer.valueOf(OnlineConfig.getValue(SessionState.appContext, "test_report_interval", "-1"));
                            int clampedInterval;
                            if (testInterval == -1 || testInterval < 90 || testInterval > 86400) {
                                clampedInterval = 90000;
                            } else {
                                clampedInterval = testInterval * 1000;
                            }
                            interval = clampedInterval;
                        } else {
                            interval = this.reportInterval;
                            if (interval <= 0) {
                                interval = -1;
                            }
                        }
                    } else {
                        interval = 0;
                    }
                    policy = experiment.policy;
                    strategy = getReporter(policy, interval);
                } else {
                    int storedPolicy = this.reportPolicy;
                    if (storedPolicy != -1) {
                        policy = storedPolicy;
                        interval = this.reportInterval;
                    } else {
                        interval = -1;
                        policy = -1;
                    }
                    strategy = getReporter(policy, interval);
                }
            }
            reporter = strategy;
        }
        // Debug-only description of the chosen reporter. For interval reporters, the stored
        // interval is divided by 1000 and substituted for @. Failures here never affect the
        // returned reporter.
        if (DebugSwitch.enabled) {
            try {
                current = reporter;
                if (current instanceof DefaultReport) {
                    DebugLogger.print(LogMessages.defaultPolicyHint, 3, "", null, null);
                } else if (current instanceof IntervalReport) {
                    String[] values = {String.valueOf(((IntervalReport) current).interval / 1000)};
                    String[] placeholders = {"@"};
                    DebugLogger.print(LogMessages.intervalPolicyHint, 3, "", placeholders, values);
                } else if (current instanceof DebugReport) {
                    DebugLogger.print(LogMessages.debugPolicyHint, 3, "", null, null);
                } else if (current instanceof ShortIntervalReport) {
                    String[] values = {String.valueOf(((ShortIntervalReport) current).interval / 1000)};
                    String[] placeholders = {"@"};
                    DebugLogger.print(LogMessages.shortIntervalPolicyHint, 3, "", placeholders, values);
                }
            } catch (Throwable ignored) {
            }
        }
        return reporter;
    }
}
