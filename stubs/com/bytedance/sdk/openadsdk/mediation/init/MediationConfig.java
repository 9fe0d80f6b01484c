// Stand-in for the CSJ/GroMore mediation settings (the SDK is not served): keeps nothing.
package com.bytedance.sdk.openadsdk.mediation.init;

public final class MediationConfig {
    public static final class Builder {
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) { return this; }

        public MediationConfig build() { return new MediationConfig(); }
    }
}
