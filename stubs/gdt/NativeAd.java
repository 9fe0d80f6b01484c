// Stand-in for the GDT custom adapter's native ad (GroMore GDT adapter, not served): the GDT ad
// data, its listener and whether it was shown.
package gdt;

import com.bravanix.ad.mds.utils.AdCallbackHub;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAd {
    public MediationBridge caller;
    public boolean flag;
    public AdCallbackHub hub;
    public NativeUnifiedADData ad;
}
