// Stand-in for the GroMore custom-adapter base (the SDK is not served): mGMAd is the channel to the
// mediation layer.
package com.bytedance.sdk.openadsdk.mediation.bridge;

public abstract class MediationBaseAdBridge {
    public MediationBridge mGMAd;
}
