// Stand-in for the CSJ/GroMore audience segment info (the SDK is not served): keeps nothing.
package com.bytedance.sdk.openadsdk.mediation.init;

public final class MediationConfigUserInfoForSegment {
    public void setChannel(String channel) {
    }
}
