// Stand-in for the GroMore GDT bridge's banner ad (GroMore GDT adapter, not served).
package bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public class BannerAdHolder {
    public MediationBridge caller;
    public Object bannerView;
}
