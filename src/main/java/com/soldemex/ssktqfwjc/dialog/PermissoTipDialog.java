package com.soldemex.ssktqfwjc.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.solvitec.mjtqssk.R;

public class PermissoTipDialog extends BaseTopDialog {
    public String permissionMessage;

    public PermissoTipDialog(@NonNull Context context) {
        super(context);
    }

    /** The form AddLocationActivity calls; the dialog is a plain Dialog, so the manager is not used. */
    public PermissoTipDialog(@NonNull Context context, FragmentManager fragmentManager) {
        this(context);
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseTopDialog
    public final void initView() {
        ((TextView) findViewById(R.id.mTxtMessage)).setText(this.permissionMessage);
    }

    public void setPermissionMessage(String str) {
        this.permissionMessage = str;
    }
}
