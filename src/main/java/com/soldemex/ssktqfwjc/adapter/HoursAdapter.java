/*
 * Binds Hour items to hours_item rows: a time label, a weather icon chosen from the item's wea_img
 * code, and a temperature text. Position 0 is labelled with a fixed string instead of its hour,
 * and a code outside the known set leaves the icon view untouched.
 */
package com.soldemex.ssktqfwjc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.solvitec.mjtqssk.R;
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Hour;

@StabilityInferred(parameters = 1)
public final class HoursAdapter extends BaseQuickAdapter<Hour, QuickViewHolder> {
    public HoursAdapter() {
        super();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.hours_item, parent);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final void onBindViewHolder(QuickViewHolder holder, int i, Hour hour) {
        // The first slot gets the fixed label even when its own hour value differs; rows after it
        // show getHours(), or null for a null item.
        if (i == 0) {
            holder.setText(R.id.tv_time, "现在");
        } else {
            holder.setText(R.id.tv_time, hour != null ? hour.getHours() : null);
        }
        String weaImg = hour != null ? hour.getWea_img() : null;
        // Pick the weather icon by condition code
        if (weaImg != null) {
            // The null guard above is needed because a switch on a null String throws
            // NullPointerException; matching is exact and case-sensitive, so "Yu" or " yu" falls
            // to default.
            switch (weaImg) {
                case "bingbao":
                    holder.setImageResource(R.id.iv_hour_icon, R.mipmap.bingbao);
                    break;
                case "wu":
                    holder.setImageResource(R.id.iv_hour_icon, R.mipmap.wumai);
                    break;
                case "yu":
                    holder.setImageResource(R.id.iv_hour_icon, R.mipmap.yu);
                    break;
                case "lei":
                    holder.setImageResource(R.id.iv_hour_icon, R.mipmap.leiyu);
                    break;
                case "xue":
                    holder.setImageResource(R.id.iv_hour_icon, R.mipmap.xue);
                    break;
                case "yin":
                    holder.setImageResource(R.id.iv_hour_icon, R.mipmap.yin);
                    break;
                case "yun":
                    holder.setImageResource(R.id.iv_hour_icon, R.mipmap.yuntian);
                    break;
                case "qing":
                    holder.setImageResource(R.id.iv_hour_icon, R.mipmap.qingtian_day);
                    break;
                case "shachen":
                    holder.setImageResource(R.id.iv_hour_icon, R.mipmap.feisha);
                    break;
                // With no setImageResource call, a recycled row keeps the icon from its previous
                // bind, and a fresh row keeps whatever its layout sets.
                default:
                    break;
            }
        }
        holder.setText(R.id.tv_temp, hour != null ? hour.getTem() : null);
    }
}
