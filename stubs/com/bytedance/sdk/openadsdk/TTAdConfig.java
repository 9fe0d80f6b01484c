// Stand-in for the CSJ/GroMore SDK configuration (the SDK is not served): the builder keeps
// nothing, since the stand-in needs no app id, network or mediation settings.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {
    public static final class Builder {
        public Builder appId(String appId) { return this; }

        public Builder useMediation(boolean use) { return this; }

        public Builder directDownloadNetworkType(int... types) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder setMediationConfig(MediationConfig config) { return this; }

        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
