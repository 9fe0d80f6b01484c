// Stand-in for the GDT ad SDK's native ad data (Tencent GDT, not served; only what the adapters call).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    void bindMediaView(MediaView mediaView, com.qq.e.ads.cfg.VideoOption videoOption, NativeADMediaListener listener);
}
