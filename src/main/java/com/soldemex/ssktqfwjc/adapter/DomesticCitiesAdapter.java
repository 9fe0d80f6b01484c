/*
 * Binds CityItem values to domestic_cities_item rows, putting each item's name in the name text
 * view, or null when the item itself is null; every row shares one layout, so the view type
 * argument of onCreateViewHolder is ignored.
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
public final class DomesticCitiesAdapter extends BaseQuickAdapter<CityItem, QuickViewHolder> {
    public DomesticCitiesAdapter() {
        super();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.domestic_cities_item, parent);
    }

    /**
     * The position is not read; the row text depends only on the item.
     */
    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final void onBindViewHolder(QuickViewHolder holder, int i, CityItem cityItem) {
        holder.setText(R.id.name, cityItem != null ? cityItem.getName() : null);
    }
}
