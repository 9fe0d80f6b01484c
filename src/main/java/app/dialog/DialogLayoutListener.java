/*
 * One-shot global-layout callback that runs after a dialog's view is laid out. It removes itself,
 * logs the view's width, and, if the dialog's context is an Activity, builds a feed ad manager for
 * the dialog's ad container, sizes it, starts loading and attaches an AdLayoutListener that
 * resizes the window once the container gains height. Type 0 handles FunctionGuideDialog with a
 * fixed height of 350 and AdLayoutListener type 0. Any other type handles UserAgreementDialog with
 * the container's measured height and type 1. Without an Activity context no ad is loaded and only
 * an error is logged.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valsazo.http.ad.NewGroMoreFeedAdManager;
import com.soldemex.ssktqfwjc.dialog.BaseDialog;
import com.soldemex.ssktqfwjc.dialog.FunctionGuideDialog;
import com.soldemex.ssktqfwjc.dialog.UserAgreementDialog;

public final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0: function guide dialog, otherwise: user agreement dialog
    public final int type;
    public final BaseDialog dialog;
    public final View view;

    public DialogLayoutListener(BaseDialog baseDialog, View view, int type) {
        this.type = type;
        this.dialog = baseDialog;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        switch (type) {
            case 0:
                {
                    int width;
                    View view = this.view;
                    // Removed first so this setup runs only once for the view, however many layout
                    // passes follow.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // logs the dialog width
                    DialogLog.logWidth(view.getWidth(), "Dialog宽度: ", "FunctionGuideDialog");
                    FunctionGuideDialog functionGuideDialog = (FunctionGuideDialog) this.dialog;
                    Context context = functionGuideDialog.context;
                    if (context instanceof Activity) {
                        // The manager is stored on the dialog and built with the dialog's context
                        // cast to Activity.
                        functionGuideDialog.adManager = new NewGroMoreFeedAdManager((Activity) context, "YOUR_AD_SLOT_ID", functionGuideDialog.adContainer, 3);
                        width = functionGuideDialog.adContainer.getWidth();
                        // The width is the container's laid-out width, while the height is fixed
                        // at 350.
                        functionGuideDialog.adManager.setFeedAdWidth(width, 350);
                        functionGuideDialog.adManager.loadAd();
                        // AdLayoutListener type 0 then waits for the container to get a height
                        // before resizing the window.
                        functionGuideDialog.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(functionGuideDialog, 0));
                    } else {
                        // No manager is created here, so adManager keeps whatever value it already
                        // had.
                        Log.e("FunctionGuideDialog", "必须使用 Activity 的 Context");
                    }
                    return;
                }
            default:
                {
                    View view = this.view;
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // logs the dialog width
                    DialogLog.logWidth(view.getWidth(), "Dialog宽度: ", "FunctionGuideDialog");
                    UserAgreementDialog userAgreementDialog = (UserAgreementDialog) this.dialog;
                    Context context = userAgreementDialog.context;
                    if (context instanceof Activity) {
                        userAgreementDialog.adManager = new NewGroMoreFeedAdManager((Activity) context, "YOUR_AD_SLOT_ID", userAgreementDialog.adContainer, 8);
                        int width = userAgreementDialog.adContainer.getWidth();
                        // Unlike type 0, the height is the container's current height; a 900 by
                        // 400 container gives setFeedAdWidth(900, 400).
                        int height = userAgreementDialog.adContainer.getHeight();
                        userAgreementDialog.adManager.setFeedAdWidth(width, height);
                        userAgreementDialog.adManager.loadAd();
                        // Type 1 selects the UserAgreementDialog branch of AdLayoutListener.
                        userAgreementDialog.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(userAgreementDialog, 1));
                    } else {
                        Log.e("FunctionGuideDialog", "必须使用 Activity 的 Context");
                    }
                    return;
                }
        }
    }
}
