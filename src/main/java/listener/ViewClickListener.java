package listener;

import android.app.Activity;
import android.view.View;

import com.soldemex.ssktqfwjc.dialog.UserAgreementDialog;

/**
 * Click listeners merged into one class, told apart by id. 2: the agreement row of
 * UserAgreementDialog toggles its check box and shows the agree button only while it is checked;
 * 6: a page's back button finishes the activity.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ViewClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 2: {
                UserAgreementDialog dialog = (UserAgreementDialog) target;
                boolean checked = !dialog.agreeCheckBox.isChecked();
                dialog.agreeCheckBox.setChecked(checked);
                dialog.confirmText.setVisibility(checked ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                ((Activity) target).finish();
        }
    }
}
