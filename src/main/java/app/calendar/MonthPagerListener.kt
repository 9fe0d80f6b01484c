/*
 * Drives the calendar's month pager as it changes pages. During a drag it resizes the pager
 * between the heights of neighbouring months. When a page settles, it turns the page position into
 * a year and month, picks the day to select, and clamps that day into the allowed range. It stores
 * the result in the delegate's selectedDate and indexDate, which are the state it shares with the
 * rest of the calendar. It then notifies the month-change and date-select listeners, refreshes the
 * page view and the week pager, and recomputes the height.
 */
package app.calendar

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.haibin.calendarview.BaseMonthView
import com.haibin.calendarview.MonthViewPager
import java.util.Calendar

class MonthPagerListener(val monthViewPager: MonthViewPager) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With show mode 0 the height is not touched while scrolling.
        if (monthViewPager.delegate.monthViewShowMode == 0) {
            return
        }
        var monthViewHeight: Float
        var targetHeight: Int
        // Height blends linearly by positionOffset. Dragging back toward a lower page goes from the
        // previous height to the current one; otherwise from the current to the next. For example,
        // with a start of 300, a target of 400 and an offset of 0.25: 300*0.75 + 400*0.25 = 325.
        if (position < monthViewPager.currentItem) {
            monthViewHeight = monthViewPager.previousViewHeight * (1 - positionOffset)
            targetHeight = monthViewPager.currentViewHeight
        } else {
            monthViewHeight = monthViewPager.currentViewHeight * (1 - positionOffset)
            targetHeight = monthViewPager.nextViewHeight
        }
        val height = monthViewHeight + targetHeight * positionOffset
        // Assigning layoutParams back is what makes the view lay out again at the new height;
        // changing the field alone does not request layout.
        val layoutParams = monthViewPager.layoutParams
        layoutParams.height = height.toInt()
        monthViewPager.layoutParams = layoutParams
    }

    override fun onPageSelected(position: Int) {
        var selectCalendar = CalendarDate()
        // Pages count months from minYear and minMonth. For example, minMonth 11 and position 3
        // give 11+3-1 = 13, so the year is minYear+1 and the month is 13%12+1 = 2.
        selectCalendar.setYear(monthViewPager.delegate.minYear + (monthViewPager.delegate.minMonth + position - 1) / 12)
        selectCalendar.setMonth((monthViewPager.delegate.minMonth + position - 1) % 12 + 1)
        // Mode 0 selects day 1. Otherwise the day carries over from selectedDate, capped at the
        // month's length: a selected 31 in a 30-day month gives 30, and no selection or day 0
        // gives 1.
        if (monthViewPager.delegate.defaultSelectMode == 0) {
            selectCalendar.setDay(1)
        } else {
            selectCalendar.setDay(
                CalendarUtil.getMonthDaysCount(
                    selectCalendar.year, selectCalendar.month
                )
            )
            val daySelect: CalendarDate? =
                monthViewPager.delegate.selectedDate
            selectCalendar.setDay(if (daySelect != null && daySelect.day != 0) if (daySelect.day >= selectCalendar.day) selectCalendar.day else daySelect.day else 1)
        }
        // 超出范围时取最近的边界日期
        if (!CalendarUtil.isCalendarInRange(selectCalendar, monthViewPager.delegate)) {
            run {
                // Both dates are set to 12:00 on one Calendar, so only the dates differ. A date
                // before the minimum takes minRangeDate, and any other out-of-range date takes
                // maxRangeDate.
                val calendar = Calendar.getInstance()
                calendar.set(monthViewPager.delegate.minYear, monthViewPager.delegate.minMonth - 1, monthViewPager.delegate.minDay, 12, 0)
                val calendarTime = calendar.timeInMillis
                calendar.set(selectCalendar.year, selectCalendar.month - 1, selectCalendar.day, 12, 0)
                selectCalendar =
                    if (calendar.timeInMillis < calendarTime) monthViewPager.delegate.minRangeDate() else monthViewPager.delegate.maxRangeDate()
            }
        }
        selectCalendar.setCurrentMonth(
            selectCalendar.year == monthViewPager.delegate.currentDate.year && selectCalendar.month == monthViewPager.delegate.currentDate.month
        )
        //判断是否是当天
        selectCalendar.setCurrentDay(selectCalendar == monthViewPager.delegate.currentDate)
        LunarCalendar.setupLunarCalendar(selectCalendar)
        // selectedDate is only overwritten here while the month pager is shown.
        if (monthViewPager.visibility == View.VISIBLE) {
            monthViewPager.delegate.selectedDate = selectCalendar
        }
        if (monthViewPager.delegate.monthChangeListener != null) {
            monthViewPager.delegate.monthChangeListener.onMonthChange(selectCalendar.year, selectCalendar.month)
        }
        // While the week row is visible, only the height is updated and no selection logic runs.
        if (monthViewPager.weekPager.visibility == View.VISIBLE) {
            monthViewPager.updateHeight(selectCalendar.year, selectCalendar.month)
            return
        }
        // In select mode 0, a month other than today's selects the computed date. Today's month
        // selects today when today is in range and defaultSelectMode isn't 2. Failing that, it
        // selects the computed date if in range, else minRangeDate if it is in this month,
        // otherwise maxRangeDate.
        if (monthViewPager.delegate.selectMode == 0) {
            if (!selectCalendar.isCurrentMonth) {
                monthViewPager.delegate.indexDate = selectCalendar
            } else {
                monthViewPager.delegate.indexDate =
                    if (CalendarUtil.isCalendarInRange(
                            monthViewPager.delegate.currentDate, monthViewPager.delegate
                        ) && monthViewPager.delegate.defaultSelectMode != 2
                    ) {
                        monthViewPager.delegate.createCurrentDate()
                    } else if (CalendarUtil.isCalendarInRange(selectCalendar, monthViewPager.delegate)) {
                        selectCalendar
                    } else {
                        if (monthViewPager.delegate.minRangeDate().isSameMonth(selectCalendar)) monthViewPager.delegate.minRangeDate() else monthViewPager.delegate.maxRangeDate()
                    }
            }
            monthViewPager.delegate.selectedDate = monthViewPager.delegate.indexDate
        } else {
            // In other modes the selection moves to preferredDate when it shares a month with
            // selectedDate, or to indexDate when that falls in this page's month; otherwise
            // selectedDate keeps its earlier value.
            if (monthViewPager.delegate.preferredDate != null && monthViewPager.delegate.preferredDate.isSameMonth(monthViewPager.delegate.selectedDate)) {
                monthViewPager.delegate.selectedDate = monthViewPager.delegate.preferredDate
            } else {
                if (selectCalendar.isSameMonth(monthViewPager.delegate.indexDate)) {
                    monthViewPager.delegate.selectedDate = monthViewPager.delegate.indexDate
                }
            }
        }
        monthViewPager.delegate.updateSelectedDate()
        // selectingInCode suppresses this callback for a single page change, since it is cleared at
        // the end.
        if (!monthViewPager.selectingInCode && monthViewPager.delegate.selectMode == 0 && monthViewPager.delegate.dateSelectListener != null) {
            monthViewPager.delegate.dateSelectListener.showSelectedDate(monthViewPager.delegate.indexDate)
        }

        // Page views are tagged with their position. indexOf gives -1 when the selected date isn't
        // on this page; mode 0 stores that as the selected index, but the parent layout is only
        // told of an index that was found.
        val baseView = monthViewPager.findViewWithTag<View>(position) as BaseMonthView?
        if (baseView != null) {
            val index = baseView.items.indexOf(monthViewPager.delegate.selectedDate)
            if (monthViewPager.delegate.selectMode == 0) {
                baseView.selectedIndex = index
            }
            if (index >= 0) monthViewPager.parentLayout?.updateSelectPosition(index)
            baseView.invalidate()
        }

        // The week pager and the height are synced to the final selection before the flag is
        // cleared.
        monthViewPager.weekPager.updateSelected(monthViewPager.delegate.selectedDate)
        monthViewPager.updateHeight(selectCalendar.year, selectCalendar.month)
        monthViewPager.selectingInCode = false
    }

    override fun onPageScrollStateChanged(state: Int) {}

}
