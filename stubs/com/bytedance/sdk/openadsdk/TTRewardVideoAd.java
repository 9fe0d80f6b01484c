// Stand-in for the CSJ/GroMore reward video ad (the SDK is not served).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public final class TTRewardVideoAd extends PlainAd {
    TTRewardVideoAd(AdSlot slot) {
        super(slot);
    }

    public void setRewardAdInteractionListener(AdInteractionListener listener) {
        setAdInteractionListener(listener);
    }

    public void showRewardVideoAd(Activity activity) {
        present(true);
    }
}
