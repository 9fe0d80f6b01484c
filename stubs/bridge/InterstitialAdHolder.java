// Stand-in for the GroMore GDT bridge's interstitial ad (GroMore GDT adapter, not served).
package bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public class InterstitialAdHolder {
    public MediationBridge caller;
    public Object interstitialAd;
}
