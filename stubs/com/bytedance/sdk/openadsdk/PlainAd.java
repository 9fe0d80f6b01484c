// Stand-in for what every CSJ/GroMore ad object shares (the SDK is not served): one plain ad,
// ready until it has been shown, that renders as a coloured "AD" placeholder. Showing reports
// shown (and, for full-screen ads, closed) through the main Looper; a tap on the view reports a
// click.
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public abstract class PlainAd {
    public interface AdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    private final MediationManager mediationManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private boolean shown;

    PlainAd(AdSlot slot) {
        mediationManager = new MediationManager(this, slot.getCodeId());
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public boolean isShown() {
        return shown;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Puts the placeholder into container and reports the show. */
    public void showIn(ViewGroup container) {
        place(container, false);
    }

    void place(ViewGroup container, boolean closes) {
        TextView view = new TextView(container.getContext());
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xE0, 0x6C, 0x00));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        present(closes);
    }

    /** Reports shown, then closed when closes is set. */
    void present(boolean closes) {
        shown = true;
        main.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        if (closes) {
            main.post(() -> {
                if (listener != null) listener.onAdClose();
            });
        }
    }
}
