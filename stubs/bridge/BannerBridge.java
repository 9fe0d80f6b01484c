// Stand-in for the GroMore GDT bridge's banner loader (GroMore GDT adapter, not served).
package bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.comm.util.AdError;

import gdt.ErrorWrapper;

public class BannerBridge {
    public MediationBridge caller;
    public Object bannerView;
    public BannerAdHolder adHolder;

    /** Tells the mediation layer the load failed (60001 with the error under 50006). */
    public static void notifyLoadFailed(BannerBridge bridge, AdError error) {
        if (bridge.caller != null) {
            bridge.caller.call(60001, MediationValueSetBuilder.create().add(50006, new ErrorWrapper(error)).build(), Void.class);
        }
    }
}
