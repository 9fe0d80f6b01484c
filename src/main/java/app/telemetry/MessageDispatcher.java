/*
 * One Handler subclass whose mode, fixed at construction, makes it the message loop of one of
 * several components, each reached through static fields on other classes. Mode 0 dispatches coded
 * messages to AnalyticsHandler instances in Hub.handlers, saves a session profile while online,
 * and stops Hub's thread; mode 1 flushes Scheduler under its lock; mode 2 fetches an identifier
 * and wakes a thread waiting on IdStore.lock. Mode 3 uploads envelope files and chains messages
 * 273, 274 and 275 through StatelessQueue.post. Modes 7, 8 and 9 handle code-log reports, Alog
 * writes with record pooling, and coded listener callbacks. All branches run on the looper thread,
 * one message at a time.
 */
package app.telemetry;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.bytedance.android.alog.Alog;
import com.bytedance.android.alog.AlogHolder;
import com.efs.sdk.base.protocol.record.EfsJSONLog;
import com.umeng.commonsdk.stateless.StatelessQueue;
import com.umeng.commonsdk.stateless.StatelessSender;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import analytics.AnalyticsHandler;
import app.stats.SessionState;
import listeners.CodedMessageListener;
import listeners.MessageCallback;
import listeners.MessageCallbacks;
import listeners.SessionListener;
import errors.ErrorReporter;
import envelope.EnvelopeConfig;
import envelope.EnvelopeFiles;
import logging.Logger;
import codelog.CodeLog;
import trace.Traces;
import records.LogRecord;
import vms.IdStore;

/**
 * Modes with no case of their own, such as 4, 5 or 6, reach the default branch and behave as a
 * plain Handler.
 */
public class MessageDispatcher extends Handler {

    // Selects which component's messages this handler processes.
    public final int mode;

    public MessageDispatcher(Looper looper, int mode, boolean flag) {
        super(looper);
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message message) {
        AnalyticsHandler process = null;
        switch (mode) {
            case 0:
                // Mode 0 codes: 768 and 771 both dispatch to a handler found by arg1, 770 saves
                // the session profile, 784 stops Hub's thread, and any other code is ignored.
                int what = message.what;
                if (what != 768) {
                    if (what != 784) {
                        if (what != 770) {
                            if (what != 771) {
                                return;
                            }
                            int arg = message.arg1;
                            Object obj = message.obj;
                            // Hub.keyFor maps the numeric code to its key in Hub.handlers; with no
                            // handler under that key the message is dropped.
                            String hash = Hub.keyFor(arg);
                            AnalyticsHandler receiver = Hub.handlers.containsKey(hash) ? (AnalyticsHandler) Hub.handlers.get(hash) : null;
                            if (receiver != null) {
                                // The same arg1 is passed on, so a handler registered for several
                                // codes can tell which one it received.
                                receiver.handleMessage(arg, obj);
                                return;
                            }
                            return;
                        }
                        Context context = Hub.context;
                        // Without a context or a connection the message is dropped, not retried
                        // later.
                        if (context == null || !NetUtil.isOnline(context)) {
                            return;
                        }
                        long sessionId = SessionUtil.sessionId(context);
                        AnalyticsHandler analyticsHandler = null;
                        // Only the handler registered as "analytics" can build the profile;
                        // without it the message ends here.
                        if (Hub.handlers.containsKey("analytics")) {
                            analyticsHandler = (AnalyticsHandler) Hub.handlers.get("analytics");
                        }
                        try {
                            if (analyticsHandler != null) {
                                JSONObject sessionJson = analyticsHandler.getSessionJson(sessionId);
                                // Both "header" and "content" must be JSON objects: opt returns
                                // null for a missing key, and a value of another type makes the
                                // cast throw into the catch below.
                                if (sessionJson != null && sessionJson.length() > 0) {
                                    JSONObject header = (JSONObject) sessionJson.opt("header");
                                    JSONObject content = (JSONObject) sessionJson.opt("content");
                                    if (!(header == null || content == null)) {
                                        JSONObject event = SessionUtil.buildEvent(context, header, content);
                                        if (event != null) {
                                            try {
                                                if (event.has("exception")) {
                                                    event.getInt("exception");
                                                }
                                            } catch (Throwable unused) {
                                            }
                                            // saveProfile runs whether or not reading "exception"
                                            // failed, since errors from that read are swallowed.
                                            analyticsHandler.saveProfile(event);
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } catch (Throwable error) {
                            // Any failure while building or saving the profile is reported with
                            // the context instead of reaching the looper.
                            ErrorReporter.report(context, error);
                            return;
                        }
                    } else if (Hub.handler == null || Hub.thread == null) {
                        return;
                    } else {
                        // The thread is asked to quit first, then the three static references are
                        // cleared, so later checks see the Hub as stopped.
                        Hub.thread.quit();
                        if (Hub.thread != null) {
                            Hub.thread = null;
                        }
                        if (Hub.bgHandler != null) {
                            Hub.bgHandler = null;
                        }
                        if (Hub.handler != null) {
                            Hub.handler = null;
                            return;
                        }
                        return;
                    }
                } else {
                    // 768 takes the same lookup and dispatch path as 771.
                    int arg = message.arg1;
                    Object obj = message.obj;
                    String hash = Hub.keyFor(arg);
                    if (Hub.handlers.containsKey(hash)) {
                        process = (AnalyticsHandler) Hub.handlers.get(hash);
                    }
                    if (process != null) {
                        process.handleMessage(arg, obj);
                        return;
                    }
                    return;
                }
            case 1:
                // Mode 1 serves Scheduler: 273 flushes, 274 walks the listeners, and 512 or any
                // other code does nothing.
                int command = message.what;
                if (command == 273) {
                    try {
                        ReentrantLock flushLock = Scheduler.flushLock;
                        // No flush unless the lock is held within one second.
                        if (flushLock.tryLock(1, TimeUnit.SECONDS)) {
                            try {
                                // A throwing flush is caught here so the unlock below still runs;
                                // were it left to the outer catch, the lock would stay held and
                                // every later 273 would wait its second and give up.
                                Scheduler.flush();
                            } catch (Throwable error) {
                            }
                            // Reached only after tryLock succeeded, so this thread never releases
                            // a lock it does not hold.
                            flushLock.unlock();
                        }
                    } catch (Throwable unused2) {
                    }
                } else if (command == 274) {
                    // The size is read once under listenersLock, and it stays valid for the loop
                    // as long as other code changes the list only under the same lock.
                    synchronized (Scheduler.listenersLock) {
                        if (Scheduler.listeners != null) {
                            // An empty list skips the loop; with three listeners getInstance is
                            // called three times.
                            int count = Scheduler.listeners.size();
                            if (count > 0) {
                                for (int index = 0; index < count; index++) {
                                    Scheduler.listeners.get(index);
                                    SessionState.getInstance(SessionListener.context);
                                }
                            }
                        }
                    }
                } else if (command != 512) {
                    return;
                } else {
                    return;
                }
                return;
            case 2:
                // Mode 2 accepts only what 11, whose data Bundle carries an int "type" and a
                // String "appid"; any other code is only logged.
                if (message.what == 11) {
                    // getInt returns 0 when "type" is absent, so such a bundle is treated as type
                    // 0.
                    int type = message.getData().getInt("type");
                    String appId = message.getData().getString("appid");
                    try {
                        String id = IdStore.provider.fetch(type, appId);
                        // Each type stores into its own IdStore field: 0 cachedId, 1 vaid, 2 aaid;
                        // 3 and 5 are only checked for null, and 4 or any other type stores
                        // nothing.
                        switch (type) {
                            case 0:
                                // Type 0 stores and reports even a null id, unlike types 1 and 2.
                                IdStore.cachedId = id;
                                IdStore.notifyResult(8, id);
                                break;
                            case 1:
                                if (id != null) {
                                    // On failure vaid keeps its earlier value, and notifyResult(9)
                                    // reports that earlier value.
                                    IdStore.vaid = id;
                                } else {
                                    Log.e("VMS_SDK_Client", "get vaid failed");
                                }
                                IdStore.notifyResult(9, IdStore.vaid);
                                break;
                            case 2:
                                if (id != null) {
                                    // As with vaid, a failed fetch leaves the previous aaid in
                                    // place and reports it.
                                    IdStore.aaid = id;
                                } else {
                                    Log.e("VMS_SDK_Client", "get aaid failed");
                                }
                                IdStore.notifyResult(10, IdStore.aaid);
                                break;
                            case 3:
                                if (id == null) {
                                    Log.e("VMS_SDK_Client", "get udid failed");
                                    break;
                                }
                                break;
                            case 5:
                                if (id == null) {
                                    Log.e("VMS_SDK_Client", "get guid failed");
                                    break;
                                }
                                break;
                        }
                    } catch (Exception error) {
                        // An exception skips that type's notifyResult, but not the notify below.
                        Log.e("VMS_SDK_Client", "readException:" + error.toString());
                    }
                    // This runs after success, failure or an exception alike, so one thread
                    // waiting on IdStore.lock is always woken.
                    synchronized (IdStore.lock) {
                        IdStore.lock.notify();
                    }
                    return;
                }
                Log.e("VMS_SDK_Client", "message type valid");
                return;
            case 3:
                // Mode 3: 273 drains the root envelope directory, and 274 sends the queued pending
                // files and then posts 275. 275 posts 273 while the root directory still exists.
                // 273 and 274 do nothing unless StatelessQueue.running is true.
                switch (message.what) {
                    case 273:
                        if (!StatelessQueue.running) {
                            return;
                        }
                        // Without a context, 273 returns before the root directory is touched.
                        if (StatelessQueue.context != null) {
                            try {
                                File file = null;
                                do {
                                    // nextFile yields the next file to send, or null once none
                                    // remain, which ends the loop.
                                    file = EnvelopeFiles.nextFile(StatelessQueue.context);
                                    if (file != null && file.getParentFile() != null && !TextUtils.isEmpty(file.getParentFile().getName())) {
                                        StatelessSender sender = new StatelessSender(StatelessQueue.context);
                                        // The parent directory's name is the Base64 form of the
                                        // upload path, so each file's destination comes from the
                                        // folder it sits in.
                                        String pathUrl = new String(Base64.decode(file.getParentFile().getName(), Base64.DEFAULT));
                                        // Files under these three paths are deleted without being
                                        // sent.
                                        if ("umpx_internal".equalsIgnoreCase(pathUrl) || "umpx_crash".equalsIgnoreCase(pathUrl) || "umpx_oplus_lbs".equalsIgnoreCase(pathUrl)) {
                                            new File(file.getAbsolutePath()).delete();
                                        } else {
                                            Logger.log("walle", "[stateless] handleProcessNext, pathUrl is " + pathUrl);
                                            byte[] payload = null;
                                            try {
                                                // An unreadable file leaves payload null, and null
                                                // is still passed to send.
                                                payload = EnvelopeFiles.readBytes(file.getAbsolutePath());
                                            } catch (Exception unused3) {
                                            }
                                            // The type defaults to "u"; "umpx_share" gives "s" and
                                            // the three push paths give "p".
                                            String type = "u";
                                            if ("umpx_share".equalsIgnoreCase(pathUrl)) {
                                                type = "s";
                                            }
                                            if ("umpx_push_launch".equalsIgnoreCase(pathUrl) || "umpx_push_register".equalsIgnoreCase(pathUrl) || "umpx_push_logs".equalsIgnoreCase(pathUrl)) {
                                                type = "p";
                                            }
                                            // A non-empty "sl_domain_p" online setting overwrites
                                            // the static EnvelopeConfig.baseUrl, so it applies to
                                            // this send and every later one.
                                            String domain = OnlineConfig.getValue(sender.context, "sl_domain_p", "");
                                            if (!TextUtils.isEmpty(domain)) {
                                                EnvelopeConfig.baseUrl = "https://" + domain;
                                            }
                                            // "explog" goes to its fixed URL whatever the online
                                            // setting says.
                                            String url = "explog".equalsIgnoreCase(pathUrl) ? "https://pslog.umeng.com" : EnvelopeConfig.baseUrl;
                                            if (StatelessSender.send(pathUrl, url, type, payload)) {
                                                Logger.log("walle", "[stateless] Send envelope file success, delete it.");
                                                File sentFile = new File(file.getAbsolutePath());
                                                if (!sentFile.delete()) {
                                                    Logger.log("walle", "[stateless] Failed to delete already processed file. We try again after delete failed.");
                                                    sentFile.delete();
                                                }
                                            } else {
                                                Logger.log("walle", "[stateless] Send envelope file failed, abandon and wait next trigger!");
                                                // Returning here skips the root-directory removal
                                                // below, so unsent files stay on disk for the next
                                                // 273.
                                                return;
                                            }
                                        }
                                    }
                                } while (file != null);
                            } catch (Throwable error) {
                                // An exception ends the loop but, unlike a failed send, still
                                // falls through to the removal below.
                                ErrorReporter.report(StatelessQueue.context, error);
                            }
                            try {
                                // Reached once nextFile returns null or the loop throws; the whole
                                // root directory is then removed along with anything still under
                                // it.
                                File rootDir = new File(StatelessQueue.context.getFilesDir() + File.separator + EnvelopeConfig.rootDir);
                                if (rootDir.exists() && rootDir.isDirectory()) {
                                    EnvelopeFiles.deleteDirectory(rootDir);
                                }
                                return;
                            } catch (Throwable unused) {
                                return;
                            }
                        }
                        return;
                    case 274:
                        if (!StatelessQueue.running) {
                            return;
                        }
                        Context appContext = StatelessQueue.context;
                        if (appContext == null) {
                            return;
                        }
                        // Pending envelope files, sorted; null when there are none.
                        File[] files = null;
                        try {
                            synchronized (EnvelopeFiles.lock) {
                                // Re-entering the same EnvelopeFiles.lock below is allowed because
                                // Java monitors are re-entrant, so the nesting cannot deadlock.
                                String pendingPath = appContext.getApplicationContext().getFilesDir() + File.separator + EnvelopeConfig.pendingDir;
                                if (!TextUtils.isEmpty(pendingPath)) {
                                    File pendingDir = new File(pendingPath);
                                    synchronized (EnvelopeFiles.lock) {
                                        File[] listFiles = pendingDir.listFiles();
                                        if (!(listFiles == null || listFiles.length == 0)) {
                                            // FileComparator(3) fixes the order in which the
                                            // pending files are later sent.
                                            Arrays.sort(listFiles, new FileComparator(3));
                                            files = listFiles;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            ErrorReporter.report(appContext, error);
                        }
                        // A non-empty listing replaces the contents of the pending paths. When the listing is
                        // empty or fails, whatever they already hold is sent instead.
                        if (files != null) {
                            if (StatelessQueue.pendingPaths.size() > 0) {
                                StatelessQueue.pendingPaths.clear();
                            }
                            for (File pendingFile : files) {
                                StatelessQueue.pendingPaths.add(pendingFile.getAbsolutePath());
                            }
                        }
                        if (StatelessQueue.pendingPaths.size() > 0) {
                            String path;
                            // Each path is removed as it is taken, and the loop ends on the null
                            // returned once they are empty. Unlike 273, a failed send does not stop
                            // the loop.
                            do {
                                path = (String) StatelessQueue.pendingPaths.pollFirst();
                                if (!TextUtils.isEmpty(path)) {
                                    File envelopeFile = new File(path);
                                    if (envelopeFile.exists()) {
                                        StatelessSender sender = new StatelessSender(StatelessQueue.context);
                                        byte[] payload = null;
                                        try {
                                            payload = EnvelopeFiles.readBytes(path);
                                        } catch (Exception unused4) {
                                        }
                                        String name = envelopeFile.getName();
                                        // The file name's first character is the upload type; an
                                        // empty name falls back to "u".
                                        String type = !TextUtils.isEmpty(name) ? name.substring(0, 1) : "u";
                                        // If Base64 decoding throws, pathUrl stays "" and the file
                                        // is still sent with that empty path.
                                        String encodedPath = EnvelopeFiles.decodeName(name);
                                        String pathUrl = "";
                                        try {
                                            pathUrl = new String(Base64.decode(encodedPath, Base64.DEFAULT));
                                        } catch (Throwable unused5) {
                                        }
                                        String domain = OnlineConfig.getValue(sender.context, "sl_domain_p", "");
                                        if (!TextUtils.isEmpty(domain)) {
                                            EnvelopeConfig.baseUrl = "https://" + domain;
                                        }
                                        String url = "explog".equalsIgnoreCase(pathUrl) ? "https://pslog.umeng.com" : EnvelopeConfig.baseUrl;
                                        // A file is deleted only after a successful send, with one
                                        // retry; a failed send leaves it on disk and it is not
                                        // queued again here.
                                        if (StatelessSender.send(pathUrl, url, type, payload) && !envelopeFile.delete()) {
                                            envelopeFile.delete();
                                        }
                                    }
                                }
                            } while (path != null);
                            StatelessQueue.pendingPaths.clear();
                        }
                        // 275 is posted even when nothing was sent, so every 274 that gets this
                        // far leads to a check of the root directory.
                        StatelessQueue.post(275);
                        return;
                    case 275:
                        try {
                            // A null context throws inside the try, and 275 then ends without
                            // posting anything.
                            File rootDir = new File(StatelessQueue.context.getFilesDir() + File.separator + EnvelopeConfig.rootDir);
                            if (rootDir.exists() && rootDir.isDirectory()) {
                                // Posting 273 instead of draining here lets 273 apply its own
                                // running and context checks.
                                StatelessQueue.post(273);
                                return;
                            }
                            return;
                        } catch (Throwable unused6) {
                            return;
                        }
                    case 512:
                        return;
                    default:
                        return;
                }
            case 7:
                // Mode 7 serves CodeLog: what 1 turns the collected body into a "codelogperf" log,
                // and what 0 checks a tag and message from the data Bundle.
                super.handleMessage(message);
                int codeLogWhat = message.what;
                if (codeLogWhat != 0) {
                    // what 1 with an empty CodeLog.body does nothing.
                    if (codeLogWhat == 1 && CodeLog.body.length() > 0) {
                        CodeLog.endTime = System.currentTimeMillis();
                        JSONObject payload = null;
                        try {
                            payload = new JSONObject();
                            // taskid, status and time_start are constants; only time_end records
                            // when this message ran.
                            payload.put("taskid", "");
                            payload.put("status", 0);
                            payload.put("time_start", 0L);
                            payload.put("time_end", CodeLog.endTime);
                            String uid = "";
                            byte[] bytes = CodeLog.uidSource.getBytes();
                            try {
                                // A decode failure is logged and leaves uid as "".
                                uid = new String(Base64.decode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                            } catch (Throwable decodeError) {
                                com.efs.sdk.base.core.util.Log.e("efs.base", "decode error", decodeError);
                            }
                            payload.put("uid", uid);
                            payload.put("did", CodeLog.did);
                            payload.put("body", CodeLog.body);
                        } catch (Throwable error) {
                            error.printStackTrace();
                        }
                        // payload is assigned before the first put, so a put that throws midway
                        // still leaves a partial object that goes into the log.
                        if (payload != null) {
                            EfsJSONLog efsJSONLog = new EfsJSONLog("codelogperf");
                            efsJSONLog.setLogBeginTime(0);
                            efsJSONLog.setLogEndTime(CodeLog.endTime);
                            efsJSONLog.put("codelog", payload);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (message.getData() == null) {
                    if (CodeLog.enabled) {
                        Log.e("CodeLogManager", "writeMemory msg or msg data is null!");
                        return;
                    }
                    return;
                } else {
                    BaseBundle data = message.getData();
                    if (data == null) {
                        if (CodeLog.enabled) {
                            Log.e("CodeLogManager", "writeMemory bundle is null!");
                            return;
                        }
                        return;
                    }
                    String tag = data.getString("tag");
                    String text = data.getString("message");
                    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(text)) {
                        // A tag of up to 64 and a message of up to 1024 characters pass; a
                        // 65-character tag, for example, logs the over-length error, and every
                        // error here is logged only while CodeLog.enabled is true.
                        if (tag.length() <= 64 && text.length() <= 1024) {
                            // A valid pair is only reported as not initialised, and only when
                            // enabled; nothing is stored.
                            if (!CodeLog.enabled) {
                                return;
                            }
                            Log.e("CodeLogManager", "ULog not init!");
                            return;
                        } else if (CodeLog.enabled) {
                            Log.e("CodeLogManager", "ULog tag or message over length!");
                            return;
                        } else {
                            return;
                        }
                    } else if (CodeLog.enabled) {
                        Log.e("CodeLogManager", "ULog parameter null!");
                        return;
                    } else {
                        return;
                    }
                }
            case 8:
                // Mode 8: 1 writes a LogRecord to the Alog instance and recycles the record, 2
                // calls Alog.d, and other codes are ignored.
                int alogWhat = message.what;
                if (alogWhat != 1) {
                    if (alogWhat == 2) {
                        Alog alog = AlogHolder.alog;
                        if (alog != null) {
                            alog.d();
                            return;
                        }
                        return;
                    }
                    return;
                }
                Object record = message.obj;
                if (record != null && (record instanceof LogRecord)) {
                    LogRecord logRecord = (LogRecord) record;
                    // Record levels are shifted down by two for Alog; level 4, for example, is
                    // written as 2.
                    int level = logRecord.level - 2;
                    // With a throwable, the text is the message, a newline and the stack trace; a
                    // null message gives the trace alone.
                    String text = logRecord.throwable == null ? logRecord.message : new StringBuilder(logRecord.message == null ? "" : logRecord.message + "\n").append(Traces.stackToString(logRecord.throwable)).toString();
                    String tag = logRecord.tag;
                    long threadId = logRecord.threadId;
                    long timestamp = logRecord.timestamp;
                    Alog alog2 = AlogHolder.alog;
                    if (alog2 != null) {
                        alog2.write(level, threadId, timestamp, tag, text);
                    }
                    // Fields are cleared even when no Alog is set, so a pooled record keeps no
                    // strings or throwables alive.
                    logRecord.tag = null;
                    logRecord.message = null;
                    logRecord.throwable = null;
                    logRecord.threadId = -1;
                    logRecord.timestamp = 0;
                    logRecord.next = null;
                    // Return the record to the shared pool, capped at 50 entries.
                    synchronized (LogRecord.poolLock) {
                        int size = LogRecord.poolSize;
                        // Once 50 records are pooled, further cleared records are dropped and left
                        // to garbage collection.
                        if (size < 50) {
                            // The pool is a singly linked list through next, headed by
                            // LogRecord.pool.
                            logRecord.next = LogRecord.pool;
                            LogRecord.pool = logRecord;
                            LogRecord.poolSize = size + 1;
                        }
                    }
                    return;
                }
                return;
            case 9:
                // Mode 9 accepts only 256; the listener key is arg1 divided by 100, so code 20305
                // looks up key 203 while the full code is passed on.
                if (message.what == 256) {
                    int code = message.arg1;
                    Object obj = message.obj;
                    Integer key = Integer.valueOf(code / 100);
                    if (MessageCallbacks.listeners != null) {
                        // The callback is called through CodedMessageListener with the object
                        // first and the full code second.
                        MessageCallback callback = MessageCallbacks.listeners.containsKey(key) ? MessageCallbacks.listeners.get(key) : null;
                        if (callback != null) {
                            ((CodedMessageListener) callback).dispatch(obj, code);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Handler's own handleMessage does nothing, so modes without a case drop every
                // message that reaches them.
                super.handleMessage(message);
                return;
        }
    }

    public MessageDispatcher(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
    }

    /**
     * Handler offers each message to this callback first and calls handleMessage only when the
     * callback returns false.
     */
    public MessageDispatcher(Looper looper, Callback callback, int mode) {
        super(looper, callback);
        this.mode = mode;
    }

}
