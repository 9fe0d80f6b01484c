// Stand-in for the GroMore GDT bridge's interstitial loader (GroMore GDT adapter, not served).
package bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public class InterstitialBridge {
    public MediationBridge caller;
    public Object interstitialAd;
    public InterstitialAdHolder adHolder;
}
