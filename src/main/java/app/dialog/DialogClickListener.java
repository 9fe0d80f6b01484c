package app.dialog;

import android.view.View;

import com.soldemex.ssktqfwjc.dialog.BaseDialog;
import com.soldemex.ssktqfwjc.dialog.FunctionGuideDialog;
import com.soldemex.ssktqfwjc.dialog.NoNetWorkDialog;

/**
 * Dialog buttons merged into one class. 0: FunctionGuideDialog's root area, 1: its close button,
 * both handing the dismissal to its guide listener; 2: NoNetWorkDialog's button closes the dialog
 * and tells its dismiss listener to go on.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final BaseDialog dialog;
    public final int action;

    public DialogClickListener(BaseDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 1: {
                GuideDialogListener listener = ((FunctionGuideDialog) dialog).guideListener;
                if (listener != null) {
                    listener.onGuideDismiss();
                }
                return;
            }
            default: {
                NoNetWorkDialog noNetWorkDialog = (NoNetWorkDialog) dialog;
                noNetWorkDialog.dismiss();
                if (noNetWorkDialog.dismissListener != null) {
                    noNetWorkDialog.dismissListener.jumpToMain();
                }
            }
        }
    }
}
