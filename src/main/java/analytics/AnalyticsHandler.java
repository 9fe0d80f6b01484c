/*
 * Routes numbered work messages to session, event, profile, super-property and debug-key storage.
 * handleMessage gets the SessionState singleton and drops most types while cleaning is in
 * progress. It then switches on the type and calls into SessionState, SessionTracker, EventStore,
 * SuperProperties or direct preference writes. Several cases post more messages back to the
 * handler through Hub: 8208 sends 8209 and then 4354, and 4103 and 8213 schedule 8213. 4352 and
 * 4103 set the i and j flags on SessionState under its lock, and sendPendingMessages reads those
 * flags to post 4353 and 4354.
 */
package analytics;

import report.ShortIntervalReport;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

import app.stats.CleanHandler;
import app.stats.CleanSwitch;
import app.stats.EventStore;
import app.stats.HeaderSwitches;
import app.stats.o0_2;
import app.stats.SessionState;
import app.stats.SessionTimer;
import app.stats.SessionTracker;
import app.stats.SessionTrackerHolder;
import app.stats.PageTracker;
import app.telemetry.EventFileNames;
import app.telemetry.Hub;
import app.telemetry.WorkCallback;
import logging.SdkLog;
import store.NamedPreferences;
import store.PreferenceHelper;
import util.ProcessUtils;

public final class AnalyticsHandler implements WorkCallback {
    /**
     * Process-wide field passed to every SessionState.getInstance call in this class. It stays
     * null until initContext receives a non-null context.
     */
    public static Context appContext;

    /**
     * Keeps only the first application context. Later calls and null arguments leave the stored
     * value unchanged, so a different context passed later is ignored.
     */
    public static void initContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    @Override
    public final void saveProfile(JSONObject object) {
        // getClass() throws NullPointerException if getInstance returned null, before clearSent
        // runs.
        SessionState.getInstance(appContext).getClass();
        // clearSent is called statically, so the instance fetched above is used only for its null
        // check.
        SessionState.clearSent(object);
    }

    @Override
    public final JSONObject getSessionJson(long lastSessionTimestamp) {
        // Passes the caller's timestamp unchanged to buildReport and returns its JSON as is.
        return SessionState.getInstance(appContext).buildReport(lastSessionTimestamp);
    }

    @Override
    public final void handleMessage(int type, Object data) {
        // Fetched once. Every case below that touches analyticsStateTracker works on this same
        // instance.
        SessionState analyticsStateTracker = SessionState.getInstance(appContext);
        // Throws NullPointerException before any case runs if getInstance returned null; no catch
        // surrounds it, so the caller receives it.
        analyticsStateTracker.getClass();
        // While the data is being cleaned, every type except 4357 is dropped. 4357 only sets
        // "clean" and then reaches the switch's default.
        if (CleanSwitch.isCleaning()) {
            if (type != 4357) {
                return;
            }
            try {
                // onClean runs before the flag is written, and a failure in either step is
                // swallowed by the catch below.
                CleanHandler.onClean(SessionState.appContext);
                SharedPreferences sharedPreferences = SessionState.appContext.getApplicationContext().getSharedPreferences(CleanSwitch.PREFS_NAME, Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putBoolean("clean", true).commit();
                }
            } catch (Throwable ignored) {
            }
        }

        // Cases use SessionState.appContext, which is a separate static field from this class's
        // appContext.
        switch (type) {
            case 4097:
                try {
                    // In a secondary process the event is appended to the sub-process file and
                    // nothing is added locally or reported.
                    if (!ProcessUtils.isMainProcess(SessionState.appContext)) {
                        // Outside the main process, data is handed on wrapped in a one-element
                        // JSONArray instead of handled here.
                        EventStore.getInstance(SessionState.appContext).append(EventFileNames.subProcessFile(SessionState.appContext), new JSONArray().put(data));
                    } else {
                        if (data != null) {
                            analyticsStateTracker.addEvent(data);
                        }
                        // report(false) is skipped when "__i" is "-1". Null data throws at this
                        // call and the catch ends the case.
                        if (!"-1".equals(((JSONObject) data).optString("__i"))) {
                            analyticsStateTracker.report(false);
                        }
                    }
                } catch (Throwable ignored) {
                }
                break;
            // Same as the main-process branch of 4097, but with no process check, so the data is
            // added locally in whichever process runs it.
            case 4098:
                try {
                    if (data != null) {
                        analyticsStateTracker.addEvent(data);
                    }
                    // Data that is not a JSONObject is still added by addEvent, but the cast here
                    // throws and the catch skips report.
                    if (!"-1".equals(((JSONObject) data).optString("__i"))) {
                        analyticsStateTracker.report(false);
                    }
                } catch (Throwable ignored) {
                }
                break;
            case 4099:
                PageTracker.flush(SessionState.appContext);
                break;
            case 4100:
                o0_2.g(SessionState.appContext);
                break;
            case 4101:
                // f(true) runs before l(data). 4102, 4353 and the version-change path of 4352 also
                // call f(true), and 8209 calls f(false).
                analyticsStateTracker.f(true);
                analyticsStateTracker.l(data);
                break;
            // Profile sign-off. A non-empty object with a "ts" value flushes state, and when an
            // account with both parts non-empty is present, the session is ended, restarted at
            // that timestamp, and the stored account is wiped.
            case 4102:
                analyticsStateTracker.f(true);
                try {
                    JSONObject object = (JSONObject) data;
                    if (object != null && object.length() > 0) {
                        // getLong throws if "ts" is missing or not numeric. The catch then logs,
                        // and nothing below runs.
                        long timestamp = object.getLong("ts");
                        // g and i run before the account check, so they happen even when no
                        // account is signed in.
                        analyticsStateTracker.g(SessionState.appContext);
                        analyticsStateTracker.i();
                        String[] account = Profile.getAccount(SessionState.appContext);
                        if (account != null && !TextUtils.isEmpty(account[0]) && !TextUtils.isEmpty(account[1])) {
                            // Only forces a NullPointerException if the holder's tracker is null;
                            // the preferences below are read through the static context.
                            SessionTrackerHolder.tracker.getClass();
                            SharedPreferences preferences = PreferenceHelper.getPreferences(SessionTracker.context);
                            if (preferences != null) {
                                SharedPreferences.Editor editor = preferences.edit();
                                if (editor != null) {
                                    // session_start_time is set to the sign-off timestamp before
                                    // the session is ended and restarted at that same time.
                                    editor.putLong("session_start_time", timestamp);
                                    editor.commit();
                                }
                            }
                            SessionTimer.getInstance().endSession(SessionState.appContext);
                            // This result is taken before the account is cleared. It is acted on
                            // only after SessionTracker.startSession has run.
                            boolean sessionEnded = SessionTracker.endSession(SessionState.appContext, timestamp, false);
                            Context context = SessionState.appContext;
                            String[] signedInAccount = Profile.account;
                            // Clears the shared array in place, so every holder of
                            // Profile.account sees nulls.
                            signedInAccount[0] = null;
                            signedInAccount[1] = null;
                            if (context != null) {
                                NamedPreferences.init(context).getClass();
                                SharedPreferences accountPreferences = NamedPreferences.accountPreferences();
                                if (accountPreferences != null) {
                                    // Removes the persisted au_p and au_u keys, matching the
                                    // in-memory wipe of Profile.account above.
                                    accountPreferences.edit().remove("au_p").remove("au_u").commit();
                                }
                            }
                            // Passes true as the third argument. The plain new-session path in
                            // 4352 passes false.
                            SessionTracker.startSession(SessionState.appContext, timestamp, true);
                            if (sessionEnded) {
                                SessionTracker.d(SessionState.appContext);
                            }
                        }
                    }
                } catch (Throwable error) {
                    if (SdkLog.enabled) {
                        SdkLog.e("MobclickAgent", " Excepthon  in  onProfileSignOff", error);
                    }
                }
                break;
            // Session resume for the Long start time in data. It records the app version the first
            // time it runs and treats a changed version as an upgrade. Otherwise it either adopts
            // a new session id, if 4352 flagged one, or continues the stored id.
            case 4103: {
                SessionTracker sessionTracker = SessionTrackerHolder.tracker;
                Context context = SessionState.appContext;
                sessionTracker.getClass();
                // The labeled block lets the upgrade branch skip the session-id logic and still
                // reach the lock below.
                sessionUpdate: {
                    try {
                        if (SessionTracker.context == null && context != null) {
                            SessionTracker.context = context.getApplicationContext();
                        }

                        // Null data throws NullPointerException on unboxing, and other types throw
                        // ClassCastException. The catch swallows either, and control still reaches
                        // the j update.
                        long startTime = (Long) data;
                        SharedPreferences preferences = PreferenceHelper.getPreferences(SessionTracker.context);
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            if (editor != null) {
                                String storedVersionName = preferences.getString("versionname", "");
                                String versionName = ProcessUtils.getVersionName(SessionTracker.context);
                                // No stored name, as on first run: this writes the current code
                                // and name, then falls through to the session-id logic below.
                                if (TextUtils.isEmpty(storedVersionName)) {
                                    // parseInt throws NumberFormatException on a non-numeric
                                    // version code, which aborts the rest of the try.
                                    editor.putInt("versioncode", Integer.parseInt(ProcessUtils.getVersionCode(context)));
                                    editor.putString("versionname", versionName);
                                    editor.commit();
                                } else if (!storedVersionName.equals(versionName)) {
                                    int previousVersionCode = preferences.getInt("versioncode", 0);
                                    String previousDate = preferences.getString("pre_date", "");
                                    String previousVersion = preferences.getString("pre_version", "");
                                    // Read before the editor commits, so this holds the old stored
                                    // name, the same value as storedVersionName.
                                    String currentVersion = preferences.getString("versionname", "");

                                    editor.putInt("versioncode", Integer.parseInt(ProcessUtils.getVersionCode(context)));
                                    editor.putString("versionname", versionName);
                                    editor.putString("vers_date", previousDate);
                                    editor.putString("vers_pre_version", previousVersion);
                                    editor.putString("cur_version", currentVersion);
                                    editor.putInt("vers_code", previousVersionCode);
                                    editor.putString("vers_name", storedVersionName);
                                    editor.commit();

                                    if (SessionTracker.countForeground) {
                                        SessionTracker.countForeground = false;
                                    }

                                    // The upgrade path ends the session at startTime and calls d
                                    // only when 4352 flagged a new session. The flag is cleared
                                    // first.
                                    if (SessionTracker.newSession) {
                                        SessionTracker.newSession = false;
                                        SessionTracker.endSession(SessionTracker.context, startTime, true);
                                        SessionTracker.d(SessionTracker.context);
                                    }
                                    break sessionUpdate;
                                }

                                // newSession, set by 4352, picks a new session id. Otherwise the stored
                                // session_id is reused and a_start_time/a_end_time are reset.
                                if (SessionTracker.newSession) {
                                    SessionTracker.newSession = false;
                                    if (SessionTracker.countForeground) {
                                        SessionTracker.countForeground = false;
                                    }
                                    SessionTracker.sessionId = SessionTracker.newSessionId(context);
                                    SdkLog.d("\u521b\u5efa\u65b0\u4f1a\u8bdd: " + SessionTracker.sessionId);
                                } else {
                                    // If no session_id is stored, sessionId becomes null.
                                    SessionTracker.sessionId = preferences.getString("session_id", null);
                                    editor.putLong("a_start_time", startTime);
                                    editor.putLong("a_end_time", 0L);
                                    editor.commit();
                                    SdkLog.d("\u5ef6\u7eed\u4e0a\u4e00\u4e2a\u4f1a\u8bdd: " + SessionTracker.sessionId);
                                    if (SessionTracker.countForeground) {
                                        SessionTracker.countForeground = false;
                                        if (HeaderSwitches.isOn("header_foreground_count")) {
                                            Context sessionContext = SessionTracker.context;
                                            initContext(sessionContext);
                                            Hub.sendDelayed(sessionContext, 771, 8213, HandlerHolder.instance, null, 0L);
                                        }
                                    }
                                    // Runs g, i and then report(false) on a continued session
                                    // only. The new-session branch runs none of these.
                                    SessionState.getInstance(context).g(context);
                                    SessionState.getInstance(context).i();
                                    SessionState.getInstance(SessionTracker.context).report(false);
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }

                // Written under the lock so that sendPendingMessages reads it consistently. Break leaves
                // the switch after the monitor is released.
                synchronized (analyticsStateTracker.lock) {
                    analyticsStateTracker.j = true;
                    break;
                }
            }
            case 4104: {
                SessionTracker sessionTracker = SessionTrackerHolder.tracker;
                Context context = SessionState.appContext;
                sessionTracker.getClass();
                // Hands the raw data to SessionTracker.f with no checks of its own.
                SessionTracker.f(context, data);
                break;
            }
            case 4105:
                analyticsStateTracker.i();
                break;
            case 4106:
                try {
                    JSONObject object = (JSONObject) data;
                    // Only objects carrying "__ii" are saved, and the key is removed first. For
                    // example, {"__ii":"x","a":1} is saved under id x as {"a":1}. An empty id
                    // still loses the key, but nothing is saved.
                    if (object != null && object.length() > 0 && object.has("__ii")) {
                        String id = object.optString("__ii");
                        object.remove("__ii");
                        if (!TextUtils.isEmpty(id)) {
                            EventStore.getInstance(SessionState.appContext).getClass();
                            // data and object are the same reference, so toString reflects the
                            // removal above.
                            EventStore.save(id, data.toString(), 2);
                        }
                    }
                } catch (Throwable ignored) {
                }
                break;
            // At session start, decides whether a new session begins and sets
            // SessionTracker.newSession, which 4103 later reads and clears.
            case 4352: {
                SessionTracker sessionTracker = SessionTrackerHolder.tracker;
                Context context = SessionState.appContext;
                sessionTracker.getClass();
                try {
                    if (SessionTracker.context == null) {
                        SessionTracker.context = SessionTimer.appContext(context);
                    }

                    // Null data means the current time. Any other value must be a Long, or the
                    // cast throws and the catch skips to the i flag.
                    long currentTimeMillis = data == null ? System.currentTimeMillis() : ((Long) data).longValue();
                    SharedPreferences preferences = PreferenceHelper.getPreferences(SessionTracker.context);
                    if (preferences != null) {
                        // lastEndTime is captured before any session change below.
                        SessionTracker.lastEndTime = preferences.getLong("a_end_time", 0L);
                        String storedVersionName = preferences.getString("versionname", "");

                        String versionName = ProcessUtils.getVersionName(SessionTracker.context);
                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            // A stored version that differs from the current one forces a new
                            // session: f(true), the timer's session ends, and a session flagged
                            // true starts. An empty stored name, as on first run, falls through to
                            // the timer check.
                            if (!TextUtils.isEmpty(storedVersionName) && !storedVersionName.equals(versionName)) {
                                editor.putLong("session_start_time", currentTimeMillis);
                                editor.commit();
                                SessionState.getInstance(SessionTracker.context).f(true);
                                SessionTimer.getInstance().endSession(SessionTracker.context);
                                SessionTracker.newSession = true;
                                SessionTracker.startSession(SessionTracker.context, currentTimeMillis, true);
                            } else if (SessionTimer.getInstance().isNewSession(SessionTracker.context)) {
                                SessionTracker.newSession = true;
                                editor.putLong("session_start_time", currentTimeMillis);
                                editor.commit();
                                SessionTracker.startSession(SessionTracker.context, currentTimeMillis, false);
                            } else {
                                // No new session, so 4103 continues the stored session id.
                                SessionTracker.newSession = false;
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                // Set under the lock even when the preference work above failed.
                synchronized (analyticsStateTracker.lock) {
                    analyticsStateTracker.i = true;
                    break;
                }
            }
            case 4353:
                analyticsStateTracker.f(true);
                break;
            case 4354:
                analyticsStateTracker.g(SessionState.appContext);
                analyticsStateTracker.i();
                // Runs g, then i, then report(true); 8208 routes here after 8209.
                analyticsStateTracker.report(true);
                break;
            case 4355:
                try {
                    // Like 4097, but it calls i instead of report(false) and has no "__i" check.
                    if (!ProcessUtils.isMainProcess(SessionState.appContext)) {
                        EventStore.getInstance(SessionState.appContext).append(EventFileNames.subProcessFile(SessionState.appContext), new JSONArray().put(data));
                    } else if (data != null) {
                        analyticsStateTracker.addEvent(data);
                        analyticsStateTracker.i();
                    }
                } catch (Throwable ignored) {
                }
                break;
            case 4356:
                // Requires a reflective sign-in target found earlier. uid and provider stay empty
                // strings unless the object has both keys.
                if (data != null && SessionState.signInClass != null && SessionState.signInMethod != null) {
                    try {
                        if (!(data instanceof JSONObject)) {
                            break;
                        }
                        JSONObject object = (JSONObject) data;
                        String provider = "";
                        String uid = "";
                        if (object.has("uid") && object.has("provider")) {
                            provider = object.getString("provider");
                            uid = object.getString("uid");
                        }
                        Class target = SessionState.signInClass;
                        if (target != null) {
                            Method method = SessionState.signInMethod;
                            if (method != null) {
                                // The Class object is passed as the receiver. A static method
                                // ignores the receiver; otherwise invoke throws and the catch
                                // swallows it.
                                method.invoke(target, uid, provider);
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                break;
            case 4358:
                if (data == null || !(data instanceof JSONObject)) {
                    break;
                }
                try {
                    // pk names the property and pv holds its value. An empty pk does nothing.
                    String s = ((JSONObject) data).optString("pk");
                    Object value = ((JSONObject) data).opt("pv");
                    if (!TextUtils.isEmpty(s)) {
                        String[] account = Profile.getAccount(SessionState.appContext);
                        if (account != null && !TextUtils.isEmpty(account[0]) && !TextUtils.isEmpty(account[1])) {
                            // _$!mobile and _$!email go to their own setters, and any other key
                            // goes to setProperty. A non-String pv for mobile or email throws
                            // ClassCastException, which the catch swallows.
                            if ("_$!mobile".equals(s)) {
                                Profile.setMobile((String) value);
                            } else if ("_$!email".equals(s)) {
                                Profile.setEmail((String) value);
                            } else {
                                Profile.setProperty(s, value);
                            }
                        } else {
                            SdkLog.e("Please call MobclickAgent.onProfileSignIn() function before set user profile property.");
                        }
                    }
                } catch (Throwable ignored) {
                }
                break;
            case 8195: {
                SuperPropertiesHolder.store.register(data);
                break;
            }
            case 8196: {
                // Holds the store's monitor while removing sp_uapp. 8197 takes the same monitor.
                synchronized (SuperPropertiesHolder.store) {
                    try {
                        Context current = SuperProperties.context;
                        if (current != null) {
                            if (ProcessUtils.isMainProcess(current)) {
                                SharedPreferences.Editor editor = PreferenceHelper.getPreferences(SuperProperties.context).edit();
                                editor.remove("sp_uapp");
                                editor.commit();
                            } else {
                                SdkLog.e("clearSuperPropertiesByCoreProtocol can not be called in child process");
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                    break;
                }
            }
            case 8197: {
                SuperProperties holder = SuperPropertiesHolder.store;
                synchronized (holder) {
                    try {
                        Context current = SuperProperties.context;
                        if (current != null) {
                            // Only in the main process is "sp_uapp" written. Otherwise only a
                            // message is logged.
                            if (ProcessUtils.isMainProcess(current)) {
                                if (holder.properties != null) {
                                    SharedPreferences.Editor editor = PreferenceHelper.getPreferences(SuperProperties.context).edit();
                                    editor.putString("sp_uapp", holder.properties.toString());
                                    editor.commit();
                                } else {
                                    // Null properties become an empty object and nothing is written.
                                    holder.properties = new JSONObject();
                                }
                            } else {
                                SdkLog.e("unregisterSuperPropertyByCoreProtocol can not be called in child process");
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                    break;
                }
            }
            // 8199 and 8200 both pass data to d, and 8201 passes null to the same method.
            case 8199:
            case 8200: {
                SuperPropertiesHolder.store.d(data);
                break;
            }
            case 8201: {
                SuperPropertiesHolder.store.d(null);
                break;
            }
            // Sends 8209 before 4354, so f(false) is queued ahead of the g, i and report(true)
            // work of 4354. SessionState.appContext is read again before each send.
            case 8208: {
                Context ctx = SessionState.appContext;
                initContext(ctx);
                AnalyticsHandler analyticsHandler = HandlerHolder.instance;
                Hub.send(ctx, 8209, analyticsHandler, null);
                ctx = SessionState.appContext;
                initContext(ctx);
                Hub.send(ctx, 4354, analyticsHandler, null);
                break;
            }
            case 8209: {
                analyticsStateTracker.f(false);
                break;
            }
            case 8210: {
                try {
                    // report(true) runs only in the main process, when the reporter is not a
                    // ShortIntervalReport.
                    if (ProcessUtils.isMainProcess(SessionState.appContext) && !(analyticsStateTracker.policyManager.resolveReporter() instanceof ShortIntervalReport)) {
                        analyticsStateTracker.report(true);
                    }
                } catch (Throwable ignored) {
                }
                break;
            }
            case 8213: {
                // The count changes only when the header_foreground_count check passes and
                // SdkLog.s() is non-null.
                if (HeaderSwitches.isOn("header_foreground_count")) {
                    if (SdkLog.s() != null) {
                        SharedPreferences preferences = PreferenceHelper.getPreferences(SessionTracker.context);
                        if (preferences != null) {
                            // Example: a stored fg_count of 3 becomes 4, and a missing key starts
                            // at 0 and becomes 1.
                            long foregroundCount = preferences.getLong("fg_count", 0L);
                            SharedPreferences.Editor editor = preferences.edit();
                            if (editor != null) {
                                editor.putLong("fg_count", foregroundCount + 1L);
                                editor.commit();
                            }
                        }
                    }
                    // The re-post happens whenever the switch is on, even when SdkLog.s() is null
                    // and no count was written. Turning the switch off stops the loop.
                    Context ctx = SessionState.appContext;
                    initContext(ctx);
                    // Sends 8213 again after 5000 ms, so this case repeats. 4103 starts it with
                    // no delay.
                    Hub.sendDelayed(ctx, 771, 8213, HandlerHolder.instance, null, 5000L);
                }
                break;
            }
            case 8214: {
                if (data == null || !(data instanceof JSONObject)) {
                    break;
                }
                try {
                    String startTime = ((JSONObject) data).optString("startTime");
                    String period = ((JSONObject) data).optString("period");
                    String debugKey = ((JSONObject) data).optString("debugkey");
                    // All three values must be non-empty. If any one is missing, nothing is
                    // written, so a partial set never overwrites the stored values.
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(period) ||
                            TextUtils.isEmpty(debugKey)) {
                        break;
                    }

                    Context context = SessionState.appContext;
                    String name = SdkNames.DEBUG_KEY_FILE;
                    // Three separate writes to the same named file.
                    NamedPreferences.putString(context, name, "startTime", startTime);
                    NamedPreferences.putString(SessionState.appContext, name, "period", period);
                    NamedPreferences.putString(SessionState.appContext, name, "debugkey", debugKey);
                } catch (Throwable ignored) {
                }
                break;
            }
            case 8215: {
                // Clears the whole file that 8214 writes.
                NamedPreferences.clear(SessionState.appContext, SdkNames.DEBUG_KEY_FILE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Does nothing unless SessionState.appContext is set. Each flag is read in its own locked
     * block, so the two are not read together. Neither flag is reset here.
     */
    public final void sendPendingMessages() {
        SessionState analyticsStateTracker = SessionState.getInstance(appContext);
        if (SessionState.appContext != null) {
            synchronized (analyticsStateTracker.lock) {
                if (analyticsStateTracker.i) {
                    Context ctx = SessionState.appContext;
                    initContext(ctx);
                    // 4353 runs f(true).
                    Hub.send(ctx, 4353, HandlerHolder.instance, null);
                }
            }

            synchronized (analyticsStateTracker.lock) {
                if (analyticsStateTracker.j) {
                    Context ctx = SessionState.appContext;
                    initContext(ctx);
                    // 4354 runs g, i and report(true).
                    Hub.send(ctx, 4354, HandlerHolder.instance, null);
                }
            }
        } else {
            // With no context set, only the null check on the singleton runs.
            analyticsStateTracker.getClass();
        }
    }
}
