// Stand-in for the GDT custom adapter's banner adapter (GroMore GDT adapter, not served): its
// banner view, the load request it answers and the price it sets.
package gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public class GdtBannerAdapter extends MediationBaseAdBridge {
    public boolean callbackReported;
    public BannerView bannerView;
    public LoadRequest loadRequest;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public static class BannerView {
        public int ecpm;
        public String ecpmLevel;

        public int getEcpm() {
            return ecpm;
        }

        public String getEcpmLevel() {
            return ecpmLevel;
        }
    }

    public static class LoadRequest {
        public CustomLoader customLoader;
    }

    /** The mediation layer's loader: how it bids, and where the result goes. */
    public interface CustomLoader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(Object adapter, MediationBridge bridge);

        void notifyAdFailed(int code, String message);
    }
}
