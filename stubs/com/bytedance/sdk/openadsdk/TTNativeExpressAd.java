// Stand-in for the CSJ/GroMore express (banner) ad (the SDK is not served); showIn renders it.
package com.bytedance.sdk.openadsdk;

public final class TTNativeExpressAd extends PlainAd {
    TTNativeExpressAd(AdSlot slot) {
        super(slot);
    }
}
