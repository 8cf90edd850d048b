/*
 * Stand-in for com.github.eltohamy.octopoad.DayViewDecorator (the calendar library is not served):
 * picks days of the calendar and decorates them.
 */
package com.github.eltohamy.octopoad;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
