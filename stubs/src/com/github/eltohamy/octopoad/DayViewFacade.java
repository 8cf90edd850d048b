/*
 * Stand-in for com.github.eltohamy.octopoad.DayViewFacade (the calendar library is not served):
 * what a decorator may change on a day; the calendar applies the spans to the day's number.
 */
package com.github.eltohamy.octopoad;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();

    public void addSpan(Object span) {
        spans.add(span);
    }
}
