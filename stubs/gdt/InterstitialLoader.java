// Stand-in for the GDT custom adapter's interstitial loader (GroMore GDT adapter, not served).
package gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public class InterstitialLoader {
    public MediationBridge loadCaller;
    public InterstitialAd ad;

    /** Makes the ad handed to the mediation layer, once. */
    public void prepareAd() {
        if (ad == null) {
            ad = new InterstitialAd();
        }
    }
}
