package app.calendar

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.haibin.calendarview.BaseMonthView
import com.haibin.calendarview.MonthViewPager
import java.util.Calendar

class MonthPagerListener(val monthViewPager: MonthViewPager) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // In mode 0 the pager height is left alone while scrolling.
        if (monthViewPager.c.monthViewShowMode == 0) {
            return
        }
        var monthViewHeight: Float
        var targetHeight: Int
        // Height blends linearly by positionOffset. Dragging back toward a lower page goes from e
        // to f; otherwise from f to d. For example, with a start of 300, a target of 400 and an
        // offset of 0.25: 300*0.75 + 400*0.25 = 325.
        if (position < monthViewPager.currentItem) {
            monthViewHeight = monthViewPager.e * (1 - positionOffset)
            targetHeight = monthViewPager.f
        } else {
            monthViewHeight = monthViewPager.f * (1 - positionOffset)
            targetHeight = monthViewPager.d
        }
        val height = monthViewHeight + targetHeight * positionOffset
        val layoutParams = monthViewPager.layoutParams
        layoutParams.height = height.toInt()
        monthViewPager.layoutParams = layoutParams
    }

    override fun onPageSelected(position: Int) {
        var selectCalendar = CalendarDate()
        // Page index counts months from minYear/minMonth. For example, with minMonth 11 and
        // position 3: 11+3-1 = 13, giving year minYear+1 and month 13%12+1 = 2.
        selectCalendar.setYear(monthViewPager.c.minYear + (monthViewPager.c.minMonth + position - 1) / 12)
        selectCalendar.setMonth((monthViewPager.c.minMonth + position - 1) % 12 + 1)
        // Mode 0 lands on day 1. Otherwise the selected day carries over, capped at the month
        // length (31 into a 28-day month gives 28). A missing selection or day 0 gives 1.
        if (monthViewPager.c.defaultSelectMode == 0) {
            selectCalendar.setDay(1)
        } else {
            selectCalendar.setDay(
                CalendarUtil.getMonthDaysCount(
                    selectCalendar.year, selectCalendar.month
                )
            )
            val daySelect: CalendarDate? =
                monthViewPager.c.selectedDate
            selectCalendar.setDay(if (daySelect != null && daySelect.day != 0) if (daySelect.day >= selectCalendar.day) selectCalendar.day else daySelect.day else 1)
        }
        // 超出范围时取最近的边界日期
        if (!CalendarUtil.isCalendarInRange(selectCalendar, monthViewPager.c)) {
            run {
                val calendar = Calendar.getInstance()
                // Both times come from one Calendar instance set to 12:00, so leftover seconds and
                // millis cancel and only the date decides.
                calendar.set(monthViewPager.c.minYear, monthViewPager.c.minMonth - 1, monthViewPager.c.minDay, 12, 0)
                val calendarTime = calendar.timeInMillis
                calendar.set(selectCalendar.year, selectCalendar.month - 1, selectCalendar.day, 12, 0)
                selectCalendar =
                    if (calendar.timeInMillis < calendarTime) monthViewPager.c.minRangeDate() else monthViewPager.c.maxRangeDate()
            }
        }
        selectCalendar.setCurrentMonth(
            selectCalendar.year == monthViewPager.c.currentDate.year && selectCalendar.month == monthViewPager.c.currentDate.month
        )
        //判断是否是当天
        selectCalendar.setCurrentDay(selectCalendar == monthViewPager.c.currentDate)
        LunarCalendar.setupLunarCalendar(selectCalendar)
        // The selected date is only written while the pager is visible.
        if (monthViewPager.visibility == View.VISIBLE) {
            monthViewPager.c.selectedDate = selectCalendar
        }
        if (monthViewPager.c.monthChangeListener != null) {
            monthViewPager.c.monthChangeListener.onMonthChange(selectCalendar.year, selectCalendar.month)
        }
        // While h is visible, only b is refreshed and no selection logic runs.
        if (monthViewPager.h.visibility == View.VISIBLE) {
            monthViewPager.b(selectCalendar.year, selectCalendar.month)
            return
        }
        // Mode 0 picks indexDate as follows. In a month other than today's it uses the computed
        // date. In today's month it uses today, if today is in range and defaultSelectMode is not
        // 2. Failing that it uses the computed date if in range, else the range boundary in that
        // month.
        if (monthViewPager.c.selectMode == 0) {
            if (!selectCalendar.isCurrentMonth) {
                monthViewPager.c.indexDate = selectCalendar
            } else {
                monthViewPager.c.indexDate =
                    if (CalendarUtil.isCalendarInRange(
                            monthViewPager.c.currentDate, monthViewPager.c
                        ) && monthViewPager.c.defaultSelectMode != 2
                    ) {
                        monthViewPager.c.createCurrentDate()
                    } else if (CalendarUtil.isCalendarInRange(selectCalendar, monthViewPager.c)) {
                        selectCalendar
                    } else {
                        if (monthViewPager.c.minRangeDate().isSameMonth(selectCalendar)) monthViewPager.c.minRangeDate() else monthViewPager.c.maxRangeDate()
                    }
            }
            monthViewPager.c.selectedDate = monthViewPager.c.indexDate
        } else {
            // In other modes, preferredDate wins when it shares selectedDate's month. Otherwise
            // indexDate is used if it falls in this page's month; else selectedDate is left
            // unchanged.
            if (monthViewPager.c.preferredDate != null && monthViewPager.c.preferredDate.isSameMonth(monthViewPager.c.selectedDate)) {
                monthViewPager.c.selectedDate = monthViewPager.c.preferredDate
            } else {
                if (selectCalendar.isSameMonth(monthViewPager.c.indexDate)) {
                    monthViewPager.c.selectedDate = monthViewPager.c.indexDate
                }
            }
        }
        monthViewPager.c.updateSelectedDate()
        // j suppresses this callback for a single page change, since it is cleared at the end.
        if (!monthViewPager.j && monthViewPager.c.selectMode == 0 && monthViewPager.c.dateSelectListener != null) {
            monthViewPager.c.dateSelectListener.showSelectedDate(monthViewPager.c.indexDate)
        }

        // The page view is looked up by a tag equal to its position and may be null.
        val baseView = monthViewPager.findViewWithTag<View>(position) as BaseMonthView?
        if (baseView != null) {
            val index = baseView.o.indexOf(monthViewPager.c.selectedDate)
            if (monthViewPager.c.selectMode == 0) {
                baseView.v = index
            }
            // indexOf gives -1 when the selected date is not on this page. v still takes -1 in
            // mode 0.
            if (index >= 0) monthViewPager.g?.updateSelectPosition(index)
            baseView.invalidate()
        }

        monthViewPager.h.a(monthViewPager.c.selectedDate)
        monthViewPager.b(selectCalendar.year, selectCalendar.month)
        monthViewPager.j = false
    }

    override fun onPageScrollStateChanged(state: Int) {}

}
