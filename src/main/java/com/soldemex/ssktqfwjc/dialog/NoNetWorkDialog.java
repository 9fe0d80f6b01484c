/*
 * Dialog with no_network_layout as its content at 0.8 of the screen width, so a 1080-pixel-wide
 * screen gives an 864-pixel window; its only wiring is a click listener on the mBtnOpen button,
 * built with this dialog and the int 2.
 */
package com.soldemex.ssktqfwjc.dialog;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.solvitec.mjtqssk.R;

import app.dialog.DialogClickListener;
import app.dialog.DismissListener;

public class NoNetWorkDialog extends BaseDialog {
    /**
     * Stored by setOnDissmissListener; a later call replaces it.
     */
    public DismissListener dismissListener;

    public NoNetWorkDialog(@NonNull Context context) {
        super(context);
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseDialog
    public final int getLayoutId() {
        return R.layout.no_network_layout;
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseDialog
    public final float getWidthRatio() {
        return 0.8f;
    }

    @Override // com.soldemex.ssktqfwjc.dialog.BaseDialog
    public final void initView() {
        ((Button) findViewById(R.id.mBtnOpen)).setOnClickListener(new DialogClickListener(this, 2));
    }

    public void setOnDissmissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
