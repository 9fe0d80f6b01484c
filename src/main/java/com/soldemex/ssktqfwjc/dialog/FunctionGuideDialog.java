/*
 * Full-width dialog built on BaseDialog with function_guide_layout as its content, where a ratio
 * of 1.0 makes the window as wide as the screen. initView collects the ad container, root layout
 * and close image, registers a global layout listener on the window's decor view, and attaches
 * click listeners to the root and close views.
 */
package com.soldemex.ssktqfwjc.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.solvitec.mjtqssk.R;
import com.valsazo.http.ad.NewGroMoreFeedAdManager;

import app.dialog.DialogClickListener;
import app.dialog.DialogLayoutListener;
import app.dialog.GuideDialogListener;

public class FunctionGuideDialog extends BaseDialog {
    public FrameLayout adContainer;
    public NewGroMoreFeedAdManager adManager;
    public ImageView closeButton;
    /**
     * Set through setOnGuideDialogListener; a later call replaces the earlier listener.
     */
    public GuideDialogListener guideListener;
    public RelativeLayout rootLayout;

    public FunctionGuideDialog(@NonNull Context context) {
        super(context);
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseDialog
    public final int getLayoutId() {
        return R.layout.function_guide_layout;
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseDialog
    public final float getWidthRatio() {
        return 1.0f;
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseDialog
    public final void initView() {
        this.adContainer = (FrameLayout) findViewById(R.id.mFrlAd);
        View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this, decorView, 0));
        this.adContainer = (FrameLayout) findViewById(R.id.mFrlAd);
        this.rootLayout = (RelativeLayout) findViewById(R.id.mRltRoot);
        this.closeButton = (ImageView) findViewById(R.id.mImgBack);
        // Both views get a DialogClickListener built with this dialog, differing only in the int
        // passed: 0 for the root layout and 1 for the close button.
        this.rootLayout.setOnClickListener(new DialogClickListener(this, 0));
        this.closeButton.setOnClickListener(new DialogClickListener(this, 1));
    }

    public void setOnGuideDialogListener(GuideDialogListener guideDialogListener) {
        this.guideListener = guideDialogListener;
    }
}
