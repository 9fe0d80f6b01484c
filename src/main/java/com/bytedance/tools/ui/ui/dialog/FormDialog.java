/*
 * Form dialog that, on first creation, adds one label-and-input row per title and content pair in
 * items to the container inflated from its content layout. Each input is collected in inputViews
 * in the same order as items, so entered values can be read back by index. items must be set
 * before the dialog is first created, because rows are built only in onCreate. A null or empty
 * items list leaves the form without rows.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitec.mjtqssk.R;

import java.util.ArrayList;

public class FormDialog extends ActionDialog {
    public final ArrayList<EditText> inputViews = new ArrayList<>();
    public ArrayList<Pair<String, String>> items;

    public FormDialog(Context context) {
        super(context, R.layout.tools_dialog_form);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (items == null || items.isEmpty()) {
            return;
        }
        // The content layout's root is cast to a LinearLayout; a different root type makes this
        // throw.
        LinearLayout itemContainer = (LinearLayout) customView;
        if (itemContainer == null) return;
        // One labelled input row per item.
        for (Pair<String, String> item : items) {
            String title = item.first;
            String content = item.second;
            // Inflated without a parent, so the row gets explicit layout params when it is added
            // below.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.tools_form_item, null);
            TextView textView = contentView.findViewById(R.id.tools_item_label);
            // A title of "City" is shown as "City:".
            textView.setText(title + ":");
            EditText editText = contentView.findViewById(R.id.tools_item_input);
            // A null content value shows as an empty field instead of the text "null".
            if (content == null) {
                content = "";
            }
            editText.setText(content);
            inputViews.add(editText);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemContainer.addView(contentView, params);
        }
    }

}
