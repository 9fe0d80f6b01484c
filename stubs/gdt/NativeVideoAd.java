// Stand-in for the GDT custom adapter's NativeVideoAd (GroMore GDT adapter, not served): caller is the
// mediation layer's channel for its events.
package gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public class NativeVideoAd {
    public MediationBridge caller;
}
