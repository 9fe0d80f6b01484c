// Stand-in for the GroMore GDT bridge's RewardBridge (GroMore GDT adapter, not served): caller is the
// mediation layer's channel for its events.
package bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;

public class RewardBridge {
    public MediationBridge caller;
}
