// Stand-in for the GDT custom adapter's init loader (GroMore GDT adapter, not served): the init
// settings the mediation layer handed it.
package ads;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;

public class GdtInitLoader {
    public MediationInitConfig initConfig;
}
