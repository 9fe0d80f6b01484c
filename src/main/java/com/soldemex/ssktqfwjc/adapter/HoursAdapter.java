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
        // Row 0 shows "现在" in place of its hour text.
        if (i == 0) {
            holder.setText(2131297793, "现在");
        } else {
            holder.setText(2131297793, hour != null ? hour.getHours() : null);
        }
        String weaImg = hour != null ? hour.getWea_img() : null;
        // Pick the weather icon by condition code
        if (weaImg != null) {
            // Unknown codes and a null code make no icon call at all.
            switch (weaImg) {
                case "bingbao":
                    holder.setImageResource(R.id.iv_hour_icon, 2131689474);
                    break;
                case "wu":
                    holder.setImageResource(R.id.iv_hour_icon, 2131689497);
                    break;
                case "yu":
                    holder.setImageResource(R.id.iv_hour_icon, 2131689500);
                    break;
                case "lei":
                    holder.setImageResource(R.id.iv_hour_icon, 2131689487);
                    break;
                case "xue":
                    holder.setImageResource(R.id.iv_hour_icon, 2131689499);
                    break;
                case "yin":
                    holder.setImageResource(R.id.iv_hour_icon, 2131689503);
                    break;
                case "yun":
                    holder.setImageResource(R.id.iv_hour_icon, 2131689477);
                    break;
                case "qing":
                    holder.setImageResource(R.id.iv_hour_icon, 2131689490);
                    break;
                case "shachen":
                    holder.setImageResource(R.id.iv_hour_icon, 2131689493);
                    break;
                default:
                    break;
            }
        }
        // The temperature is set on every bind, and it is null when the hour is null.
        holder.setText(2131297791, hour != null ? hour.getTem() : null);
    }
}
