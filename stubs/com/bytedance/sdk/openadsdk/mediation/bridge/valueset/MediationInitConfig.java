// Stand-in for the GroMore custom-adapter init settings (the SDK is not served): initCallback is
// the channel that hears the adapter's init events.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public final class MediationInitConfig {
    public MediationBridge initCallback;
}
