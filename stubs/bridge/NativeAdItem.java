// Stand-in for the GroMore GDT bridge's native ad item (GroMore GDT adapter, not served).
package bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import gdt.NativeItemAction;

public class NativeAdItem {
    public MediationBridge caller;
    public boolean shown;
    public NativeItemAction action;
    public NativeUnifiedADData adData;
}
