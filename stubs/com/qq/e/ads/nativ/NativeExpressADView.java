// Stand-in for the GDT ad SDK's express ad view (Tencent GDT, not served; only what the adapters call).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
