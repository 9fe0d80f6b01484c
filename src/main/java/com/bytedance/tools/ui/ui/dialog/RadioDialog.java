/*
 * Radio choice dialog. show, after the base refresh, checks the first or second option according
 * to selectSecond, so a change to that flag takes effect on the next show.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.solvitec.mjtqssk.R;

public class RadioDialog extends ActionDialog {
    public RadioGroup radioGroup;
    public boolean selectSecond = false;


    public RadioDialog(Context context) {
        super(context, R.layout.tools_dialog_radio);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the layout lacks the group; show then skips the selection.
        radioGroup = findViewById(R.id.tools_radio_group);
    }

    @Override
    public final void show() {
        super.show();
        if (radioGroup != null) {
            if (selectSecond) {
                radioGroup.check(R.id.tools_radio_second);
            } else {
                radioGroup.check(R.id.tools_radio_first);
            }
        }
    }

}
