/*
 * Base for dialogs pinned to the top of the screen: the content view is always
 * permissiont_top_layout, and subclasses supply only initView, which runs after the content view
 * and display metrics are set. When attached, the window spans the full screen width with no
 * vertical offset.
 */
package com.soldemex.ssktqfwjc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solvitec.mjtqssk.R;

public abstract class BaseTopDialog extends Dialog {
    public final Context context;
    public DisplayMetrics displayMetrics;

    public BaseTopDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_style);
        this.context = context;
    }

    public abstract void initView();

    /**
     * Final so subclasses cannot replace dismiss; it just delegates to Dialog.
     */
    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        super.dismiss();
    }

    @Override // android.app.Dialog
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Pins the dialog to the top edge.
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = 0;
        // The 1.0 factor keeps the full width, so a 1080-pixel-wide screen gives 1080; this reads
        // displayMetrics, which is filled only in onCreate.
        attributes.width = (int) (this.displayMetrics.widthPixels * 1.0f);
        // FLAG_LAYOUT_IN_SCREEN and FLAG_LAYOUT_NO_LIMITS let the top bar sit over the status bar
        // area.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setAttributes(attributes);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.permissiont_top_layout);
        this.displayMetrics = this.context.getResources().getDisplayMetrics();
        initView();
    }
}
