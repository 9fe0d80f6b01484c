// Stand-in for the GroMore custom-adapter base (the SDK is not served): mGMAd is the channel to the
// mediation layer; a reward video adapter also carries its reward.
package com.bytedance.sdk.openadsdk.mediation.bridge;

public abstract class MediationBaseAdBridge {
    public MediationBridge mGMAd;
    public int rewardAmount;
    public String rewardName;
}
