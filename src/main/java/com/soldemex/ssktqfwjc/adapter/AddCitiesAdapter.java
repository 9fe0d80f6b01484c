/*
 * Binds a list of CityItem values to rows of the add_cities_base_item layout, writing each item's
 * name into the tv_city_name text view; BaseQuickAdapter calls onCreateViewHolder to inflate a row
 * and onBindViewHolder for each position to fill it.
 */
package com.soldemex.ssktqfwjc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.solvitec.mjtqssk.R;
import com.soldemex.ssktqfwjc.bean.CityItem;

@StabilityInferred(parameters = 1)
public final class AddCitiesAdapter extends BaseQuickAdapter<CityItem, QuickViewHolder> {
    public AddCitiesAdapter() {
        super();
    }

    /**
     * Every row uses the same layout, so the view type argument is ignored.
     */
    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.add_cities_base_item, parent);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final void onBindViewHolder(QuickViewHolder holder, int i, CityItem cityItem) {
        // A null item still reaches setText, with null in place of the name.
        holder.setText(R.id.tv_city_name, cityItem != null ? cityItem.getName() : null);
    }
}
