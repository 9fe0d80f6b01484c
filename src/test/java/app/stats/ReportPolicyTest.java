/*
 * Checks how the report policy manager picks its reporter: the class for each policy number, how a
 * stored policy and interval are read back, and which setting wins when throttling, test mode, an
 * experiment and a stored policy are all present. The manager comes from the session state of the
 * test's application, and its fields and the related configs are reset after each test.
 */
package app.stats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.statistics.common.ReportPolicy;

import config.ExperimentConfig;
import config.ThrottleConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import report.DailyReport;
import report.DebugReport;
import report.DefaultReport;
import report.ImmediateReport;
import report.IntervalReport;
import report.ReportStrategy;
import report.ShortIntervalReport;
import report.SmartReport;
import report.ThrottledReport;
import store.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportPolicyTest {
    /**
     * Each test gets its own Robolectric application, and the manager is fetched through it when
     * the test object is built.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ReportPolicyManager manager = SessionState.getInstance(context).policyManager;

    @Before
    public void useThisTestsApplication() {
        // The SDK keeps the first application it saw; each test runs in a new one.
        SessionState.appContext = context;
    }

    @After
    public void reset() {
        // Returns stored settings, configs and manager fields to their unset values; a policy of
        // -1 makes resolveReporter fall back to DefaultReport, as the second test shows.
        PreferenceHelper.getPreferences(context).edit().clear().commit();
        ThrottleConfig.getInstance(context).level = 0;
        ExperimentConfig.getInstance(context).active = false;
        ReportStrategy.logEnabled = false;
        manager.reporter = null;
        manager.reportPolicy = -1;
        manager.reportInterval = -1;
    }

    @Test
    public void eachPolicyPicksItsReporter() {
        // Policies 0, 1, 4, 5 and 8 each map to one reporter class, 6 and 11 carry the interval
        // passed in, and 3 also gives a DefaultReport.
        assertTrue(manager.getReporter(0, -1) instanceof ImmediateReport);
        assertTrue(manager.getReporter(1, -1) instanceof DefaultReport);
        assertTrue(manager.getReporter(4, -1) instanceof DailyReport);
        assertTrue(manager.getReporter(5, -1) instanceof ReportPolicy.ReportWifiOnly);
        assertEquals(120000, ((IntervalReport) manager.getReporter(6, 120000)).interval);
        assertTrue(manager.getReporter(8, -1) instanceof SmartReport);
        assertEquals(30000, ((ShortIntervalReport) manager.getReporter(11, 30000)).interval);
        assertTrue(manager.getReporter(3, -1) instanceof DefaultReport);

        // A reporter of the asked kind is kept, and an interval one takes the new interval.
        IntervalReport current = new IntervalReport();
        // Preset so that getReporter finds a reporter of the requested kind already in place.
        manager.reporter = current;
        assertSame(current, manager.getReporter(6, 90000));
        assertEquals(90000, current.interval);
    }

    @Test
    public void storedPolicyIsReadBackAndResolved() {
        PreferenceHelper.getPreferences(context).edit()
                .putString("report_policy", "6").putString("report_interval", "600").commit();
        // Stored values are strings; the interval is read in seconds and returned in milliseconds,
        // so 600 becomes 600000.
        int[] params = ReportPolicyManager.readPolicyParams();
        assertArrayEquals(new int[]{6, 600000}, params);
        manager.reportPolicy = params[0];
        manager.reportInterval = params[1];
        ReportStrategy resolved = manager.resolveReporter();
        assertEquals(600000, ((IntervalReport) resolved).interval);
        // resolveReporter also stores what it built in the manager's reporter field.
        assertSame(resolved, manager.reporter);

        // Out-of-range intervals fall back to the policy's floor; other policies give no params.
        PreferenceHelper.getPreferences(context).edit()
                .putString("report_policy", "11").putString("report_interval", "5000").commit();
        // A stored 5000 for policy 11 comes back as 15000.
        assertArrayEquals(new int[]{11, 15000}, ReportPolicyManager.readPolicyParams());
        PreferenceHelper.getPreferences(context).edit().putString("report_policy", "4").commit();
        // Only the policy key is rewritten; the interval left over from before does not matter for
        // policy 4.
        assertArrayEquals(new int[]{-1, -1}, ReportPolicyManager.readPolicyParams());

        manager.reportPolicy = -1;
        assertTrue(manager.resolveReporter() instanceof DefaultReport);
    }

    @Test
    public void throttleThenTestModeThenExperimentOutrankTheStoredPolicy() {
        // Stored policy 0 alone would give an ImmediateReport; the active experiment in group RPT
        // with policy 11 replaces it with a ShortIntervalReport whose interval is 0.
        manager.reportPolicy = 0;
        ExperimentConfig experiment = ExperimentConfig.getInstance(context);
        experiment.active = true;
        experiment.group = "RPT";
        experiment.policy = 11;
        assertEquals(0, ((ShortIntervalReport) manager.resolveReporter()).interval);

        // With the integrated_test preference at 1 and logging on, a DebugReport wins over the
        // experiment.
        PreferenceHelper.getPreferences(context).edit().putString("integrated_test", "1").commit();
        ReportStrategy.logEnabled = true;
        assertTrue(manager.resolveReporter() instanceof DebugReport);

        // Throttle level 2 outranks both, and the ThrottledReport holds the same throttle config
        // instance.
        ThrottleConfig.getInstance(context).level = 2;
        ReportStrategy throttled = manager.resolveReporter();
        assertSame(ThrottleConfig.getInstance(context), ((ThrottledReport) throttled).config);
        // A second resolve returns the same reporter object instead of building a new one.
        assertSame(throttled, manager.resolveReporter());
    }
}
