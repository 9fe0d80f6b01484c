/*
 * Base confirm/cancel dialog. onCreate finds the message text, the two buttons and the icon in a
 * shared layout, and can inflate a caller-given content layout into a stub. It then calls refresh
 * to push the message, button labels and icon state into those views. refresh runs again on every
 * show, so a message set after creation still appears. Button clicks only forward to the callback
 * field, and the dialog does not dismiss itself there. It also does not react to outside touches
 * or the back key, so closing is left to whoever holds the callback.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitec.mjtqssk.R;

public class ActionDialog extends Dialog {
    /**
     * Fixed at -1, which is the value refresh treats as no icon, so the icon view is hidden.
     */
    public final int iconRes = -1;

    public TextView messageText;
    public Button confirmButton;
    public Button cancelButton;
    public ImageView icon;
    public String message;
    public View customView;

    /**
     * Layout resource inflated into the content stub in onCreate; zero or a negative value skips
     * the stub, and customView then stays null.
     */
    public final int customLayoutRes;

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public Callback callback;

    public ActionDialog(Context context, int layoutRes) {
        super(context, R.style.tools_dialog);
        this.customLayoutRes = layoutRes;
    }

    /**
     * Each view is null-checked, so calling refresh before onCreate has looked the views up does
     * nothing harmful. A null or empty message hides the text view instead of leaving a blank
     * line.
     */
    public final void refresh() {
        if (messageText != null) {
            if (!TextUtils.isEmpty(message)) {
                messageText.setText(message);
                messageText.setVisibility(View.VISIBLE);
            } else {
                messageText.setVisibility(View.GONE);
            }
        }
        if (confirmButton != null) {
            String confirmTxt = null;
            if (!TextUtils.isEmpty(confirmTxt)) {
                confirmButton.setText(confirmTxt);

            } else {
                confirmButton.setText("确定");


            }
        }
        if (cancelButton != null) {
            String cancelTxt = null;
            if (!TextUtils.isEmpty(cancelTxt)) {
                cancelButton.setText(cancelTxt);
            } else {
                cancelButton.setText("取消");

            }

        }
        if (icon != null) {
            // The icon is shown only when iconRes names a resource; -1 hides it.
            if (iconRes != -1) {
                icon.setImageResource(iconRes);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_dialog_action);
        this.setCanceledOnTouchOutside(false);
        // Both buttons must exist in this layout, or the listener calls below throw.
        cancelButton = findViewById(R.id.tools_cancel);
        confirmButton = findViewById(R.id.tools_confirm);
        messageText = findViewById(R.id.title);
        icon = findViewById(R.id.tools_icon);
        // FormDialog casts customView to a LinearLayout, so its content layout's root must be one.
        if (customLayoutRes > 0) {
            // Inflate the subclass's content layout into the stub.
            ViewStub stub = findViewById(R.id.tools_content_stub);
            stub.setLayoutResource(customLayoutRes);
            customView = stub.inflate();
        }
        // Must follow the lookups above, since refresh writes into the views they found.
        this.refresh();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click with no callback set does nothing.
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

    }

    @Override
    public void show() {
        // On the first call super.show creates the dialog and runs onCreate; refreshing afterwards
        // also picks up values changed since then.
        super.show();
        refresh();
    }

    @Override
    public final void onBackPressed() {
        // The back key is ignored.
    }

}
