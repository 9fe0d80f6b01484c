// Stand-in for the CSJ/GroMore mediation info of a loaded ad (the SDK is not served): ready until
// shown; the show info names the stand-in as the source, with the slot's code id and a request id
// of its own.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.PlainAd;
import java.util.UUID;

public final class MediationManager {
    private final PlainAd ad;
    private final ShowEcpm showEcpm;

    public MediationManager(PlainAd ad, String codeId) {
        this.ad = ad;
        this.showEcpm = new ShowEcpm(codeId, UUID.randomUUID().toString());
    }

    public boolean isReady() {
        return !ad.isShown();
    }

    public ShowEcpm getShowEcpm() {
        return showEcpm;
    }

    public static final class ShowEcpm {
        private final String slotId;
        private final String requestId;

        ShowEcpm(String slotId, String requestId) {
            this.slotId = slotId;
            this.requestId = requestId;
        }

        public String getEcpm() { return "0"; }

        public String getSlotId() { return slotId; }

        public String getRequestId() { return requestId; }

        public String getSdkName() { return "stand-in"; }

        public String getChannel() { return ""; }

        public String getRitType() { return ""; }
    }
}
