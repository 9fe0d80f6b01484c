// Stand-in for the GDT custom adapter's feed ad (GroMore GDT adapter, not served): it tells the
// mediation layer of a click (1009) and a show (1008).
package gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;

public class GdtFeedAd extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
        if (mGMAd != null) {
            mGMAd.call(1009, null, Void.class);
        }
    }

    public void notifyOnShowAd() {
        if (mGMAd != null) {
            mGMAd.call(1008, null, Void.class);
        }
    }
}
