// Stand-in for the haibin MonthViewPager (not served): one page per month of the delegate's range; a
// page turn goes through app.calendar.MonthPagerListener.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.calendar.MonthPagerListener;

public final class MonthViewPager extends ViewPager {
    public final CalendarViewDelegate delegate;
    /** Heights of the next, the previous and the shown month; all six rows high here. */
    public int nextViewHeight;
    public int previousViewHeight;
    public int currentViewHeight;
    /** The folding parent layout, if any. */
    public CalendarLayout parentLayout;
    public final WeekViewPager weekPager;
    /** Set while a page turn comes from code that selects the day itself. */
    public boolean selectingInCode;

    MonthViewPager(Context context, CalendarViewDelegate delegate, WeekViewPager weekPager) {
        super(context);
        this.delegate = delegate;
        this.weekPager = weekPager;
        nextViewHeight = previousViewHeight = currentViewHeight = BaseMonthView.rowHeight(context) * 6;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return delegate.monthCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                int month = delegate.minMonth + position - 1;
                BaseMonthView view = new BaseMonthView(getContext(), delegate, delegate.minYear + month / 12, month % 12 + 1);
                view.setTag(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        setCurrentItem(delegate.currentMonthItem, false);
        addOnPageChangeListener(new MonthPagerListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(currentViewHeight, MeasureSpec.EXACTLY));
    }

    /** Fits the pager to the shown month's height. */
    public void updateHeight(int year, int month) {
        if (getLayoutParams() != null && getLayoutParams().height != currentViewHeight) {
            getLayoutParams().height = currentViewHeight;
            requestLayout();
        }
    }

    /** Moves the highlight on every page to the selected day. */
    public void updateSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BaseMonthView) {
                BaseMonthView page = (BaseMonthView) getChildAt(i);
                page.selectedIndex = page.items.indexOf(delegate.selectedDate);
                page.invalidate();
            }
        }
    }
}
