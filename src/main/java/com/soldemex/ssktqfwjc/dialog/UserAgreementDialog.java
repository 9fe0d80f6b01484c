/*
 * Full-width agreement dialog on BaseDialog using user_agreement_layout. initView looks up the
 * title, the agreement links, the confirm and cancel texts, the agreement row and a checkbox,
 * registers a global layout listener on the decor view, and gives each clickable view its own
 * listener built with this dialog and a distinct int. The caller's answer handler goes in
 * resultCallback, and OnAgreementListener turns a Boolean result into separate agree and decline
 * calls.
 */
package com.soldemex.ssktqfwjc.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listener.ViewClickListener;

import com.solvitec.mjtqssk.R;
import com.valsazo.http.ad.NewGroMoreFeedAdManager;

import app.dialog.AgreementClickListener;
import app.dialog.DialogLayoutListener;
import app.dialog.ResultCallback;

public class UserAgreementDialog extends BaseDialog {
    public RelativeLayout agreementLayout;
    public ResultCallback resultCallback;
    public TextView cancelText;
    public TextView confirmText;
    public FrameLayout adContainer;
    public NewGroMoreFeedAdManager adManager;
    public TextView privacyPolicyText;
    public TextView titleText;
    public TextView userAgreementText;
    public CheckBox agreeCheckBox;

    public UserAgreementDialog(Context context) {
        super(context);
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseDialog
    public final int getLayoutId() {
        return R.layout.user_agreement_layout;
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseDialog
    public final float getWidthRatio() {
        return 1.0f;
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseDialog
    public final void initView() {
        this.adContainer = (FrameLayout) findViewById(R.id.mFrlAd);
        View decorView = getWindow().getDecorView();
        // The listener gets this dialog, the decor view and the int 1, where FunctionGuideDialog
        // passes 0.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this, decorView, 1));
        this.userAgreementText = (TextView) findViewById(R.id.mTxtUserAgreement);
        this.privacyPolicyText = (TextView) findViewById(R.id.mTxtPrivacyPolicy);
        this.titleText = (TextView) findViewById(R.id.mTxtTitleText);
        this.confirmText = (TextView) findViewById(R.id.mTxtConfirm);
        this.cancelText = (TextView) findViewById(R.id.mTxtCancel);
        this.agreementLayout = (RelativeLayout) findViewById(R.id.mLtrAgreement);
        this.agreeCheckBox = (CheckBox) findViewById(R.id.mChbCheckBox);
        // The agreement row uses a ViewClickListener with 2, while the four texts below use
        // AgreementClickListener with 0 to 3, in the order user agreement, privacy policy, confirm
        // and cancel.
        this.agreementLayout.setOnClickListener(new ViewClickListener(this, 2));
        // The agreement row starts visible, and the confirm text starts gone.
        this.agreementLayout.setVisibility(View.VISIBLE);
        this.confirmText.setVisibility(View.GONE);
        this.userAgreementText.setOnClickListener(new AgreementClickListener(this, 0));
        this.privacyPolicyText.setOnClickListener(new AgreementClickListener(this, 1));
        this.confirmText.setOnClickListener(new AgreementClickListener(this, 2));
        this.cancelText.setOnClickListener(new AgreementClickListener(this, 3));
    }

    public void setOnAgreementListener(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * titleText is assigned only in initView, which runs from onCreate, so calling this before the
     * dialog is created hits a null field and throws NullPointerException.
     */
    public void setPrivateId(String str) {
        this.titleText.setText(str);
    }

    /**
     * The agreement answer as two calls: agree is onResult(TRUE), decline onResult(FALSE).
     */
    public interface OnAgreementListener extends ResultCallback {
        void onAgreement();

        void onDisagree();

        @Override
        default void onResult(Boolean agreed) {
            // agreed is unboxed by this test, so a null argument throws NullPointerException
            // before either method runs.
            if (agreed) {
                onAgreement();
            } else {
                onDisagree();
            }
        }
    }
}
