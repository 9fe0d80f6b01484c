/*
 * Runs the live plugin's start-up as a Runnable. It registers the caller's callback with
 * LivePluginHelper, adds a host extra to the builder when the helper asks for app logging to stop
 * in the background, then passes the context, app id, builder and process flag to
 * LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;
import java.util.Map;

class LivePluginInitTask implements Runnable {
    final Application context;
    final String appId;
    final boolean runInLiveProcess;
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;

    @Override
    public void run() {
        // Registered before start-up begins. initLiveInPlugin itself is given the helper's shared
        // callback, not this one.
        LivePluginHelper.addInitListener(this.liveInitCallback);
        // The extra must reach the builder before it is handed over below.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            Map<String, String> hostInitExtra = new HashMap<>();
            hostInitExtra.put("stop_applog_on_background", "1");
            this.builder.addHostInitExtra(hostInitExtra);
        }
        LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }

    public LivePluginInitTask(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }
}
