/*
 * Stand-in for com.github.eltohamy.octopoad.MaterialCalendarView (the calendar library is not
 * served): a month grid with a top bar (previous, month name, next) and a row of seven day cells per
 * week, weeks starting on Sunday. Tapping a day selects it and tells the OnDateSelectedListener;
 * paging tells the OnMonthChangedListener the first day of the new month. Each decorator is asked
 * about every day shown, and the spans it adds are set on that day's number.
 */
package com.github.eltohamy.octopoad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private final LinearLayout topBar;
    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    /** First day of the month shown. */
    private final Calendar month = Calendar.getInstance();
    private CalendarDay selected;
    private int selectionColor = Color.GRAY;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);

        topBar = new LinearLayout(context);
        TextView previous = cell("<");
        title = cell("");
        TextView next = cell(">");
        previous.setOnClickListener(v -> page(-1));
        next.setOnClickListener(v -> page(1));
        topBar.addView(previous, new LayoutParams(0, dp(40), 1));
        topBar.addView(title, new LayoutParams(0, dp(40), 5));
        topBar.addView(next, new LayoutParams(0, dp(40), 1));
        addView(topBar);

        LinearLayout weekDays = new LinearLayout(context);
        for (String name : new String[]{"S", "M", "T", "W", "T", "F", "S"}) {
            weekDays.addView(cell(name), new LayoutParams(0, dp(32), 1));
        }
        addView(weekDays);

        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int weekDay = 0; weekDay < 7; weekDay++) {
                TextView day = cell("");
                day.setOnClickListener(this::onDayClicked);
                row.addView(day, new LayoutParams(0, dp(40), 1));
                cells[week * 7 + weekDay] = day;
            }
            addView(row);
        }
        showMonth();
    }

    public void setSelectedDate(Calendar calendar) {
        selected = CalendarDay.from(calendar);
        showMonth();
    }

    public void setSelectedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setSelectedDate(calendar);
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        showMonth();
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        showMonth();
    }

    private void onDayClicked(View cell) {
        CalendarDay day = (CalendarDay) cell.getTag();
        if (day == null) {
            return;
        }
        selected = day;
        showMonth();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    private void page(int months) {
        month.add(Calendar.MONTH, months);
        showMonth();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, CalendarDay.from(month));
        }
    }

    /** Fills the cells with the shown month's days, its selection and its decorations. */
    private void showMonth() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar date = (Calendar) month.clone();
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int number = i - offset + 1;
            if (number < 1 || number > days) {
                cell.setTag(null);
                cell.setText("");
                cell.setBackground(null);
                continue;
            }
            date.set(Calendar.DAY_OF_MONTH, number);
            CalendarDay day = CalendarDay.from(date);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            SpannableString text = new SpannableString(String.valueOf(number));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setTag(day);
            cell.setText(text);
            boolean isSelected = day.equals(selected);
            GradientDrawable circle = null;
            if (isSelected) {
                circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
            }
            cell.setBackground(circle);
            cell.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
