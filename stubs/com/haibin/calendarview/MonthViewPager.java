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
    public final CalendarViewDelegate c;
    /** Heights of the next, the previous and the shown month; all six rows high here. */
    public int d;
    public int e;
    public int f;
    /** The folding parent layout, if any. */
    public CalendarLayout g;
    public final WeekViewPager h;
    /** Set while a page turn comes from code that selects the day itself. */
    public boolean j;

    MonthViewPager(Context context, CalendarViewDelegate delegate, WeekViewPager weekPager) {
        super(context);
        c = delegate;
        h = weekPager;
        d = e = f = BaseMonthView.rowHeight(context) * 6;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return c.monthCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                int month = c.minMonth + position - 1;
                BaseMonthView view = new BaseMonthView(getContext(), c, c.minYear + month / 12, month % 12 + 1);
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
        setCurrentItem(c.currentMonthItem, false);
        addOnPageChangeListener(new MonthPagerListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(f, MeasureSpec.EXACTLY));
    }

    /** Fits the pager to the shown month's height. */
    public void b(int year, int month) {
        if (getLayoutParams() != null && getLayoutParams().height != f) {
            getLayoutParams().height = f;
            requestLayout();
        }
    }

    /** Moves the highlight on every page to the selected day. */
    public void c() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BaseMonthView) {
                BaseMonthView page = (BaseMonthView) getChildAt(i);
                page.v = page.o.indexOf(c.selectedDate);
                page.invalidate();
            }
        }
    }
}
