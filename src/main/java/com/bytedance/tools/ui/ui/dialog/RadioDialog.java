package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

/**
 * Dialog offering two radio choices. selectSecond chooses which one is checked when the dialog is
 * shown.
 */
public class RadioDialog extends ActionDialog {
    public RadioGroup radioGroup;
    public boolean selectSecond = false;


    public RadioDialog(Context context) {
        super(context, 2131492930);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        radioGroup = findViewById(2131297530);
    }

    @Override
    public final void show() {
        super.show();
        // Every show re-applies the preset choice, which replaces whatever the user picked last
        // time.
        if (radioGroup != null) {
            if (selectSecond) {
                radioGroup.check(2131297467);
            } else {
                radioGroup.check(2131296461);
            }
        }
    }

}
