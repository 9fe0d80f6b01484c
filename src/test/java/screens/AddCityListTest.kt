/*
 * Reaches the city list from the weather tab through the saved-cities screen, then checks its
 * search and its picks. Typing filters both recyRemen and recyGuomei, and clearing the text
 * restores their full counts. A tapped city is saved as a CityItem, the list screen finishes, and
 * the weather tab then shows that city's name without the trailing 市.
 */
package screens

import android.view.View

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.soldemex.ssktqfwjc.bean.CityItem
import com.soldemex.ssktqfwjc.ui.activity.AddCityListActivity
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import com.solvitec.mjtqssk.R
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal

class AddCityListTest : ScreenTest() {
    @Suppress("UNCHECKED_CAST")
    private fun names(list: RecyclerView) = (list.adapter as BaseQuickAdapter<CityItem, *>).items.map { it.name }

    private fun openList(): AddCityListActivity {
        val b = tab(R.id.tab_tianqi, TianqiFragment::class.java).binding
        b.tvCity.performClick()
        val cities = opened(main.get(), AddLocationActivity::class.java)
        cities.binding.rvAddCityTitle.performClick()
        return opened(cities, AddCityListActivity::class.java)
    }

    private fun tap(list: RecyclerView, name: String) {
        // A name that is missing from the list gives -1, and the !! on the holder lookup then
        // fails the test.
        val position = names(list).indexOf(name)
        list.scrollToPosition(position)
        // Scrolling only requests a layout; idling lets the row be bound so that its holder can be
        // read.
        idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(name, text(row.findViewById<View>(R.id.name)))
        row.performClick()
        idle()
    }

    @Test
    fun theSearchFiltersBothListsAndAPickedCityIsSavedAndLoaded() {
        startMain("0")
        var screen = openList()
        val b = screen.binding
        assertEquals(9, b.recyRemen.adapter!!.itemCount)
        assertEquals(100, b.recyGuomei.adapter!!.itemCount)

        b.editContent.setText("广州")
        assertEquals(listOf("广州市"), names(b.recyRemen))
        // Matching is by substring: "州" keeps both 广州市 and 杭州市, in that order, and the other list
        // keeps only names that contain it.
        b.editContent.setText("州")
        assertEquals(listOf("广州市", "杭州市"), names(b.recyRemen))
        assertTrue(names(b.recyGuomei).size > 2 && names(b.recyGuomei).all { "州" in it })
        b.editContent.setText("无此城")
        assertEquals(0, b.recyRemen.adapter!!.itemCount + b.recyGuomei.adapter!!.itemCount)
        b.editContent.setText("")
        assertEquals(listOf(9, 100), listOf(b.recyRemen.adapter!!.itemCount, b.recyGuomei.adapter!!.itemCount))

        tap(b.recyRemen, "重庆市")
        assertTrue(screen.isFinishing)
        assertEquals(listOf("重庆市"), LitePal.findAll(CityItem::class.java).map { it.name })
        backToMain()
        val tab = tab(R.id.tab_tianqi, TianqiFragment::class.java).binding
        until { text(tab.tvCity) == "重庆" }

        screen = openList()
        screen.binding.editContent.setText("苏州")
        tap(screen.binding.recyGuomei, "苏州市")
        // Picks add rows in the order they were made; the second pick does not replace the first.
        assertEquals(listOf("重庆市", "苏州市"), LitePal.findAll(CityItem::class.java).map { it.name })
        backToMain()
        until { text(tab.tvCity) == "苏州" }
        // Neither pick writes select_city_name, so the preference stays unset.
        assertEquals(null, SpHelper.instance.getString("select_city_name", null))
    }
}
