/*
 * Stand-in for com.github.eltohamy.octopoad.OnMonthChangedListener (the calendar library is not
 * served): told the first day of the month the user pages to.
 */
package com.github.eltohamy.octopoad;

public interface OnMonthChangedListener {

    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
