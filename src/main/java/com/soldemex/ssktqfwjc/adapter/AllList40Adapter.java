/*
 * Multi-type adapter over Data items: one holder keeps an Item10dayBinding and the other an
 * ItemAdLayoutBinding, so bind code reaches each row's views through the binding. A static helper
 * turns a clock string into a minute count.
 */
package com.soldemex.ssktqfwjc.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.solvitec.mjtqssk.databinding.Item10dayBinding;
import com.solvitec.mjtqssk.databinding.ItemAdLayoutBinding;
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data;

import java.util.List;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class AllList40Adapter extends BaseMultiItemAdapter<Data> {
    @StabilityInferred(parameters = 0)
    public static final class ItemVH extends RecyclerView.ViewHolder {
        public final Item10dayBinding binding;

        public ItemVH(Item10dayBinding item10dayBinding) {
            super(item10dayBinding.getRoot());
            this.binding = item10dayBinding;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ItemVH2 extends RecyclerView.ViewHolder {
        public final ItemAdLayoutBinding binding;

        public ItemVH2(ItemAdLayoutBinding itemAdLayoutBinding) {
            super(itemAdLayoutBinding.getRoot());
            this.binding = itemAdLayoutBinding;
        }
    }

    public AllList40Adapter(List<Data> list) {
        super(list);
    }

    // Converts "HH:mm" to minutes since midnight
    public static final int toMinutes(String str) {
        // Splits on every colon with no limit, then reads only the first two parts: "07:45" gives
        // 7 * 60 + 45 = 465, and "08:30:15" gives 510 with the seconds dropped; no hour range is
        // checked.
        List parts = StringsKt.split(str, new String[]{":"}, false, 0);
        int hourMinutes = Integer.parseInt((String) parts.get(0)) * 60;
        // A string with no colon fails here at parts.get(1) with IndexOutOfBoundsException, and a
        // part with spaces or non-digits fails in parseInt with NumberFormatException.
        return Integer.parseInt((String) parts.get(1)) + hourMinutes;
    }
}
