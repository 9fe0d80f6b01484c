// Stand-in for the GDT ad SDK's native ad event listener (Tencent GDT, not served; only what the adapters call).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
