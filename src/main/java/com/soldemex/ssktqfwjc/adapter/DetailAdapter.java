/*
 * Binds Data items to detail_top_item rows with a day label, a shortened date and a background
 * that marks one selected position; setpos stores that position, and each row picks its background
 * on its next bind by comparing its own position to it.
 */
package com.soldemex.ssktqfwjc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.solvitec.mjtqssk.R;
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class DetailAdapter extends BaseQuickAdapter<Data, QuickViewHolder> {
    /**
     * Starts at 0, so the first row is drawn as selected until setpos is called.
     */
    public int selectedPosition;

    public DetailAdapter() {
        super();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.detail_top_item, parent);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final void onBindViewHolder(QuickViewHolder holder, int i, Data data) {
        if (i == 0) {
            holder.setText(R.id.day, "今天");
        } else {
            holder.setText(R.id.day, data != null ? data.getWeek() : null);
        }
        if (i == this.selectedPosition) {
            holder.getView(R.id.mLinMain).setBackgroundResource(R.drawable.z_012);
        } else {
            holder.getView(R.id.mLinMain).setBackgroundResource(R.drawable.selectbg011);
        }
        String dateText = null;
        if (data != null) {
            String date = data.getDate();
            if (date != null) {
                // Keeps the text after the first dash, so "x-y-z" becomes "y-z"; a date with no
                // dash is shown whole because it is also passed as the fallback.
                dateText = StringsKt.substringAfter(date, "-", date);
            }
        }
        holder.setText(R.id.date, dateText);
    }

    public final void setpos(int i) {
        this.selectedPosition = i;
    }
}
