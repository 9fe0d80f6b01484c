/*
 * Click handler for the user-agreement dialog, where action picks one of four behaviours. Actions
 * 0 and 1 open the agreement or the privacy page in HtmlActivity. Action 2 accepts: it dismisses
 * the dialog, stores is_agreement as true through SpHelper, then reports TRUE to the dialog's
 * resultCallback. Any other action declines and only reports FALSE.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.soldemex.ssktqfwjc.dialog.BaseDialog;
import com.soldemex.ssktqfwjc.dialog.UserAgreementDialog;
import com.soldemex.ssktqfwjc.ui.activity.HtmlActivity;

import location.SpHelper;

public final class AgreementClickListener implements View.OnClickListener {
    // 0: user agreement, 1: privacy policy, 2: agree, otherwise: decline
    public final int action;
    public final UserAgreementDialog dialog;

    public AgreementClickListener(UserAgreementDialog userAgreementDialog, int action) {
        this.action = action;
        this.dialog = userAgreementDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    BaseDialog baseDialog = this.dialog;
                    // The page is started from the dialog's own context, with the address and the
                    // page title passed as extras.
                    Intent intent = new Intent(baseDialog.context, HtmlActivity.class);
                    intent.putExtra("url", "https://agreements.example/profile/agreement/yhxy.html");
                    intent.putExtra("title", "用户协议");
                    baseDialog.context.startActivity(intent);
                    return;
                }
            case 1:
                {
                    BaseDialog baseDialog = this.dialog;
                    Intent intent = new Intent(baseDialog.context, HtmlActivity.class);
                    intent.putExtra("url", "https://agreements.example/profile/agreement/ysxy.html");
                    intent.putExtra("title", "隐私政策");
                    baseDialog.context.startActivity(intent);
                    return;
                }
            case 2:
                {
                    UserAgreementDialog userAgreementDialog = this.dialog;
                    userAgreementDialog.dismiss();
                    // The dialog is dismissed before the flag is saved and before the callback
                    // runs.
                    SpHelper.getInstance().putBoolean("is_agreement", true);
                    userAgreementDialog.resultCallback.onResult(Boolean.TRUE);
                    return;
                }
            default:
                // Declining neither dismisses the dialog nor writes the stored flag; it only
                // passes FALSE to the callback.
                this.dialog.resultCallback.onResult(Boolean.FALSE);
                return;
        }
    }
}
