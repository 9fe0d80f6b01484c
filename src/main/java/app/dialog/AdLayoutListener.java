/*
 * Global-layout callback that acts on one of two targets, chosen by type. For a dialog, it resizes
 * the window to wrap its content once the ad container has a nonzero height. For an ad holder, it
 * binds a native ad's video to the media view once that view is visible. target is cast to the
 * class that type selects, so a mismatched pair throws ClassCastException on the first layout
 * pass. In each branch the listener unregisters itself only after its condition holds, and until
 * then it runs on every layout pass.
 */
package app.dialog;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.soldemex.ssktqfwjc.dialog.FunctionGuideDialog;
import com.soldemex.ssktqfwjc.dialog.UserAgreementDialog;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import ads.FeedAdViewHolder;
import ads.NativeAdViewHolder;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0: FunctionGuideDialog, 1: UserAgreementDialog, 2: FeedAdViewHolder, otherwise: NativeAdViewHolder
    public final int type;
    /**
     * Cast in onGlobalLayout to FunctionGuideDialog, UserAgreementDialog, FeedAdViewHolder or
     * NativeAdViewHolder, according to type.
     */
    public final Object target;

    public AdLayoutListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (type) {
            case 0:
                {
                    // Cases 0 and 1 set the height once and are removed: setting window attributes
                    // lays the window out again, which would call them again.
                    FunctionGuideDialog functionGuideDialog = (FunctionGuideDialog) this.target;
                    // A height of 0 means the ad has not filled the container yet; the listener
                    // stays registered and this check repeats on the next layout pass.
                    int height = functionGuideDialog.adContainer.getHeight();
                    if (height > 0) {
                        Log.d("", "广告高度变化: " + height);
                        Window window = functionGuideDialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            // -2 is WRAP_CONTENT, so the window height follows the size of its
                            // content instead of a fixed value.
                            attributes.height = -2;
                            window.setAttributes(attributes);
                        }
                        functionGuideDialog.adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    return;
                }
            case 1:
                {
                    UserAgreementDialog userAgreementDialog = (UserAgreementDialog) this.target;
                    if (userAgreementDialog.adContainer.getHeight() > 0) {
                        Window window = userAgreementDialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.height = -2;
                            window.setAttributes(attributes);
                        }
                        userAgreementDialog.adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    return;
                }
            case 2:
                {
                    FeedAdViewHolder holder = (FeedAdViewHolder) this.target;
                    // 0 is View.VISIBLE; while the media view is hidden nothing is bound and the
                    // listener stays for later passes.
                    if (holder.mediaView.getVisibility() == 0) {
                        NativeUnifiedADData adData = holder.adData;
                        if (adData != null) {
                            MediaView mediaView = holder.mediaView;
                            VideoOption videoOption = holder.videoOption;
                            // A holder without its own VideoOption gets a default-built one, and
                            // the holder's mediaListener receives the media callbacks.
                            adData.bindMediaView(mediaView, videoOption == null ? new VideoOption.Builder().build() : videoOption, holder.mediaListener);
                        }
                        // The listener is removed once the view is visible, even when adData is
                        // null, so binding is tried on only one pass.
                        if (holder.mediaView.getViewTreeObserver() != null) {
                            holder.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                    return;
                }
            default:
                {
                    NativeAdViewHolder holder = (NativeAdViewHolder) this.target;
                    // Same steps as the feed-holder branch, applied to NativeAdViewHolder.
                    if (holder.mediaView.getVisibility() == 0) {
                        NativeUnifiedADData adData = holder.adData;
                        if (adData != null) {
                            MediaView mediaView = holder.mediaView;
                            VideoOption videoOption = holder.videoOption;
                            adData.bindMediaView(mediaView, videoOption == null ? new VideoOption.Builder().build() : videoOption, holder.mediaListener);
                        }
                        if (holder.mediaView.getViewTreeObserver() != null) {
                            holder.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                    return;
                }
        }
    }
}
