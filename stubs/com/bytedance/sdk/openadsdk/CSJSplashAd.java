// Stand-in for the CSJ/GroMore splash ad (the SDK is not served): its placeholder fills the
// container, then it reports shown and closed.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public final class CSJSplashAd extends PlainAd {
    CSJSplashAd(AdSlot slot) {
        super(slot);
    }

    public void setSplashAdListener(AdInteractionListener listener) {
        setAdInteractionListener(listener);
    }

    public void showSplashView(ViewGroup container) {
        place(container, true);
    }
}
