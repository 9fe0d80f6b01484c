/*
 * Handles taps on MainActivity's bottom navigation. Each tapped menu item maps to a pager index,
 * the pager jumps to that page without animation, the activity records the tab name and runs its
 * interstitial check for that index.
 */
package listener;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvitec.mjtqssk.R;
import com.soldemex.ssktqfwjc.ui.activity.MainActivity;

/**
 * MainActivity's bottom navigation (id 1): the tapped tab's page shows, the tab becomes
 * currentTab ("tab1".."tab4") and its interstitial is checked.
 */
public final class TabSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ViewPager2 viewPager;
    public final MainActivity activity;
    public final int id;

    public TabSelectedListener(ViewPager2 viewPager, MainActivity activity, int id) {
        this.viewPager = viewPager;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Any item id other than the first three maps to index 3; for example, tab_rili gives
        // index 2 and the tab name "tab3".
        int index = itemId == R.id.tab_tianqi ? 0 : itemId == R.id.tab_zhishu ? 1 : itemId == R.id.tab_rili ? 2 : 3;
        viewPager.setCurrentItem(index, false);
        activity.setCurrentTab("tab" + (index + 1));
        activity.checkInterstitialForTab(index);
        // Returning true lets the navigation view mark the tapped item as selected.
        return true;
    }
}
