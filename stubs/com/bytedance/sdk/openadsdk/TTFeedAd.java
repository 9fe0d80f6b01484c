// Stand-in for the CSJ/GroMore feed (native) ad (the SDK is not served); showIn renders it.
package com.bytedance.sdk.openadsdk;

public final class TTFeedAd extends PlainAd {
    TTFeedAd(AdSlot slot) {
        super(slot);
    }
}
