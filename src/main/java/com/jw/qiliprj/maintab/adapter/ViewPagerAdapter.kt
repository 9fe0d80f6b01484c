/*
 * Creates a new fragment each time ViewPager2 asks for a page, and FragmentStateAdapter owns and
 * restores them.
 */
package com.jw.qiliprj.maintab.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soldemex.ssktqfwjc.ui.fragment.RiliFragment
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import com.soldemex.ssktqfwjc.ui.fragment.WodeFragment
import com.soldemex.ssktqfwjc.ui.fragment.ZhiShuFragment

/**
 * MainActivity's four pages in the order of the bottom navigation: weather, index, calendar, me.
 */
class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 4

    /**
     * Positions 0 to 2 each map to one page; any other position gives WodeFragment, so adding a
     * page means changing getItemCount as well.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> TianqiFragment()
        1 -> ZhiShuFragment()
        2 -> RiliFragment()
        else -> WodeFragment()
    }
}
