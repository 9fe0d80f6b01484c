// Stand-in for the GDT custom adapter's InterstitialAd (GroMore GDT adapter, not served): caller is the
// mediation layer's channel for its events.
package gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public class InterstitialAd {
    public MediationBridge caller;
}
