/*
 * Opens three tool dialogs on a bare activity and checks the views each one builds from fields set
 * before show. ActionDialog shows its message with default button labels and a hidden icon, and it
 * calls onConfirm on a confirm click. FormDialog builds one labelled input per pair. RadioDialog
 * checks the button that selectSecond chooses each time it is shown, not only the first time.
 */
package com.bytedance.tools.ui.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The config sets the plain platform Application, so no app-specific application class runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolDialogsTest {
    @Test
    public void threeDialogsOpenWithTheirViews() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        ActionDialog action = new ActionDialog(activity, 0);
        action.message = "Clear the cache?";
        // The counter is a one-element array because the anonymous callback can only capture
        // effectively final locals, and it still needs to change the count.
        int[] confirms = {0};
        action.callback = new ActionDialog.Callback() {
            @Override
            public void onConfirm() {
                confirms[0]++;
            }

            @Override
            public void onCancel() {
            }
        };
        action.show();
        assertTrue(action.isShowing());
        assertEquals("Clear the cache?", action.messageText.getText().toString());
        assertEquals("确定", action.confirmButton.getText().toString());
        assertEquals("取消", action.cancelButton.getText().toString());
        assertEquals(View.GONE, action.icon.getVisibility());
        action.confirmButton.performClick();
        assertEquals(1, confirms[0]);

        FormDialog form = new FormDialog(activity);
        form.items = new ArrayList<>();
        form.items.add(new Pair<>("Host", "127.0.0.1"));
        form.items.add(new Pair<>("Port", null));
        form.show();
        assertEquals(2, form.inputViews.size());
        assertEquals("127.0.0.1", form.inputViews.get(0).getText().toString());
        // A null value gives an empty input rather than an error.
        assertEquals("", form.inputViews.get(1).getText().toString());
        TextView label = ((View) form.inputViews.get(1).getParent()).findViewById(2131297312);
        // The label sits beside the input in the same parent and shows the pair's first value
        // followed by a colon, so "Port" becomes "Port:".
        assertEquals("Port:", label.getText().toString());

        RadioDialog radio = new RadioDialog(activity);
        radio.selectSecond = true;
        radio.show();
        assertEquals(2131297467, radio.radioGroup.getCheckedRadioButtonId());
        radio.selectSecond = false;
        radio.show();
        assertEquals(2131296461, radio.radioGroup.getCheckedRadioButtonId());
    }
}
