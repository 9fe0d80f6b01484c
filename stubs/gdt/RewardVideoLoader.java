// Stand-in for the GDT custom adapter's reward video loader (GroMore GDT adapter, not served).
package gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public class RewardVideoLoader {
    public MediationBridge loadCaller;
    public Ad ad;

    public static class Ad {
        public MediationBridge caller;
    }

    /** Makes the ad handed to the mediation layer, once. */
    public void prepareAd() {
        if (ad == null) {
            ad = new Ad();
        }
    }
}
