/*
 * Supplies the ad row type for AllList40Adapter: onCreate inflates ItemAdLayoutBinding into an
 * ItemVH2 holder, and onBind fills that holder's root view with a feed ad. The Data item given to
 * onBind is not read, so every ad row is built the same way.
 */
package com.soldemex.ssktqfwjc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitec.mjtqssk.databinding.ItemAdLayoutBinding
import com.valsazo.http.ad.NewGroMoreFeedAdManager
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import com.soldemex.ssktqfwjc.ui.activity.DayFor40Activity
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener

class AdItemBinder(
    adapter: AllList40Adapter,
    private val activity: DayFor40Activity,

) : OnMultiItemAdapterListener<Data, AllList40Adapter.ItemVH2> {

    override fun onCreate(
        context: Context, parent: ViewGroup, viewType: Int
    ): AllList40Adapter.ItemVH2 {
        val binding = ItemAdLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return AllList40Adapter.ItemVH2(binding)


    }

    /**
     * Returning true for every type makes ad rows take the full width when the list uses a grid
     * layout.
     */
    override fun isFullSpanItem(itemType: Int): Boolean = true
    override fun onBind(
        holder: AllList40Adapter.ItemVH2, position: Int, item: Data?
    ) {
    // A new NewGroMoreFeedAdManager is built on each bind, so rebinding a recycled holder starts
    // another load into the same root view.
    NewGroMoreFeedAdManager(activity = activity, nativeId ="YOUR_FEED_AD_ID", container =holder.binding.root, isController = false, key =28 ).loadAd()

    }

}
