// Stand-in for the GDT custom adapter's full-screen video loader (GroMore GDT adapter, not
// served).
package ads;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;

public class GdtVideoLoader extends MediationBaseAdBridge {
}
