// Stand-in for the GDT custom adapter's native loader (GroMore GDT adapter, not served).
package gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.comm.util.AdError;

public class NativeLoader {
    public MediationBridge loadCaller;

    /** Tells the mediation layer the load failed (60001 with the error under 50006). */
    public static void onLoadFailed(NativeLoader loader, AdError error) {
        if (loader.loadCaller != null) {
            loader.loadCaller.call(60001, MediationValueSetBuilder.create().add(50006, new ErrorWrapper(error)).build(), Void.class);
        }
    }
}
