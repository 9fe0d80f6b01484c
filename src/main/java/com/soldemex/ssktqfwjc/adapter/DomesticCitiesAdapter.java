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
        super(0);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final QuickViewHolder h(Context context, int i, ViewGroup parent) {
        return new QuickViewHolder(R.layout.domestic_cities_item, parent);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final void f(QuickViewHolder holder, int i, CityItem cityItem) {
        holder.c(R.id.name, cityItem != null ? cityItem.getName() : null);
    }
}
