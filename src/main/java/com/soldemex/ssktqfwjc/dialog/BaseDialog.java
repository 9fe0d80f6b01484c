/*
 * Base for centered dialogs: a subclass names its layout, a width ratio and its view setup, and
 * the base runs them in order. onCreate sets the content view, reads the display metrics and then
 * calls initView; onAttachedToWindow later turns the ratio into a window width, keeps the height
 * wrapped and centers the window.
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

public abstract class BaseDialog extends Dialog {
    public final Context context;
    /**
     * Holds WRAP_CONTENT when the ratio is 0, otherwise a pixel width.
     */
    public int dialogWidth;
    public DisplayMetrics displayMetrics;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_style);
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract float getWidthRatio();

    public abstract void initView();

    /**
     * Declared final so subclasses cannot replace dismiss; it only delegates to Dialog.
     */
    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        super.dismiss();
    }

    @Override // android.app.Dialog
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        float widthRatio = getWidthRatio();
        // displayMetrics is set only in onCreate, so a nonzero ratio needs onCreate to have run
        // first. Example: a 1080-pixel-wide screen with ratio 0.8 gives 864, and the cast
        // truncates, so 1081 * 0.8 = 864.8 becomes 864.
        if (widthRatio == 0.0f) {
            this.dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            this.dialogWidth = (int) (this.displayMetrics.widthPixels * widthRatio);
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = this.dialogWidth;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past screen bounds.
        attributes.gravity = Gravity.CENTER;
        attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        attributes.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(attributes);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getLayoutId() <= 0) {
            new RuntimeException("layout resId undefind");
        }
        setContentView(getLayoutId());
        this.displayMetrics = this.context.getResources().getDisplayMetrics();
        initView();
    }
}
