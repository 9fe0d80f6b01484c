// Stand-in for the GDT custom adapter's native ad (GroMore GDT adapter, not served): the GDT ad
// data, its listener (an AdCallbackHub) and whether it was shown.
package gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAd {
    public MediationBridge caller;
    public boolean flag;
    public Object hub;
    public NativeUnifiedADData ad;
}
