// Stand-in for the GDT custom adapter's full-screen video adapter (GroMore GDT adapter, not
// served).
package gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;

public class GdtFullVideoAdapter extends MediationBaseAdBridge {
}
