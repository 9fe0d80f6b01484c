// Stand-in for the ByteDance live plugin's init callback type (the plugin is not served); the app
// only hands it on.
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
}
