// Stand-in for the CSJ/GroMore full-screen (interstitial) ad (the SDK is not served).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public final class TTFullScreenVideoAd extends PlainAd {
    TTFullScreenVideoAd(AdSlot slot) {
        super(slot);
    }

    public void setFullScreenVideoAdInteractionListener(AdInteractionListener listener) {
        setAdInteractionListener(listener);
    }

    public void showFullScreenVideoAd(Activity activity) {
        present(true);
    }
}
