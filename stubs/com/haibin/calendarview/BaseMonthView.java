// Stand-in for the haibin BaseMonthView (not served): one month as six week rows, drawn with each
// day's number and lunar name; a tap on a day of the month selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.calendar.CalendarDate;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Computes its own 42 days from the delegate's week start and draws each day's number and lunar
 * name in a 7-by-6 grid. A tap on a day of the shown month moves the highlight and reports the day
 * through the delegate. This differs from the haibin library, where BaseMonthView is abstract and
 * subclasses do the drawing.
 */
public class BaseMonthView extends View {
    /** The 42 days shown, from the week that holds the month's first day. */
    public final List<CalendarDate> items = new ArrayList<>();
    /** Index in items of the highlighted day, or -1. */
    public int selectedIndex;
    private final CalendarViewDelegate delegate;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    BaseMonthView(Context context, CalendarViewDelegate delegate, int year, int month) {
        super(context);
        this.delegate = delegate;
        LocalDate first = LocalDate.of(year, month, 1);
        LocalDate day = first.minusDays((first.getDayOfWeek().getValue() % 7 - (delegate.weekStart - 1) + 7) % 7);
        for (int i = 0; i < 42; i++, day = day.plusDays(1)) {
            CalendarDate date = CalendarViewDelegate.date(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            date.setCurrentMonth(day.getMonthValue() == month);
            date.setCurrentDay(date.equals(delegate.currentDate));
            items.add(date);
        }
        selectedIndex = items.indexOf(delegate.selectedDate);
    }

    static int rowHeight(Context context) {
        return (int) (44 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rowHeight(getContext()) * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            CalendarDate date = items.get(i);
            float cx = (i % 7 + 0.5f) * cellWidth;
            float top = (i / 7) * cellHeight;
            boolean selected = i == selectedIndex;
            if (selected) {
                paint.setColor(Color.rgb(58, 123, 213));
                canvas.drawCircle(cx, top + cellHeight / 2, Math.min(cellWidth, cellHeight) / 2 - 2, paint);
            }
            paint.setColor(selected ? Color.WHITE : !date.isCurrentMonth() ? Color.LTGRAY
                    : date.isCurrentDay() ? Color.rgb(220, 50, 50) : Color.DKGRAY);
            paint.setTextSize(cellHeight * 0.36f);
            canvas.drawText(String.valueOf(date.getDay()), cx, top + cellHeight * 0.48f, paint);
            paint.setTextSize(cellHeight * 0.22f);
            canvas.drawText(date.getLunar(), cx, top + cellHeight * 0.82f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = (int) (event.getY() / (getHeight() / 6f)) * 7 + (int) (event.getX() / (getWidth() / 7f));
            if (index >= 0 && index < items.size() && items.get(index).isCurrentMonth()) {
                selectedIndex = index;
                invalidate();
                delegate.select(items.get(index));
            }
        }
        return true;
    }
}
