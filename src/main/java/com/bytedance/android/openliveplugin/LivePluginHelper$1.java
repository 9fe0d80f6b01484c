package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries the init arguments captured at construction and starts live init inside the plugin when
 * run.
 */
class LivePluginHelper$1 implements Runnable {
    final /* synthetic */ Application val$context;
    final /* synthetic */ String val$appId;
    final /* synthetic */ boolean val$runInLiveProcess;
    final /* synthetic */ ILiveInitCallback val$liveInitCallback;
    final /* synthetic */ ILiveHostContextParam.Builder val$builder;

    @Override
    public void run() {
        // The caller's callback is added as a listener before init starts, so it is in place
        // before any result reaches the shared callback passed below.
        LivePluginHelper.addInitListener(this.val$liveInitCallback);
        // This extra has to be put on the builder here, before the builder is handed to the init
        // call.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            Map<String, String> hostInitExtra = new HashMap<>();
            hostInitExtra.put("stop_applog_on_background", "1");
            this.val$builder.addHostInitExtra(hostInitExtra);
        }
        LiveReflectFacade.initLiveInPlugin(this.val$context, this.val$appId, this.val$builder, this.val$runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }

    public LivePluginHelper$1(ILiveInitCallback iLiveInitCallback, ILiveHostContextParam.Builder builder, Application application, String str, boolean z) {
        this.val$liveInitCallback = iLiveInitCallback;
        this.val$builder = builder;
        this.val$context = application;
        this.val$appId = str;
        this.val$runInLiveProcess = z;
    }
}
