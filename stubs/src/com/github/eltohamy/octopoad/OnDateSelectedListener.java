/*
 * Stand-in for com.github.eltohamy.octopoad.OnDateSelectedListener (the calendar library is not
 * served): told when the user taps a day.
 */
package com.github.eltohamy.octopoad;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
