/*
 * Finds the event screen's calendar, event list, empty-state text, progress bar and floating
 * action button once in the given root view and exposes them as final fields. Callers then work
 * with those views directly, since this binding has no variables and sets nothing on them.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvimex.octopod.R;

/**
 * Binding of fragment_event, written as the data-binding generator would make it (no variables).
 */
public class FragmentEventBinding extends ViewDataBinding {

    public final MaterialCalendarView calendarViewEvent;
    public final RecyclerView recyclerEvent;
    public final TextView noRecordFound;
    public final ProgressBar progressBar;
    public final FloatingActionButton floatingActionButton;

    private FragmentEventBinding(View root) {
        super(root);
        calendarViewEvent = root.findViewById(R.id.calendarViewEvent);
        recyclerEvent = root.findViewById(R.id.recyclerEvent);
        noRecordFound = root.findViewById(R.id.noRecordFound);
        progressBar = root.findViewById(R.id.progressBar);
        floatingActionButton = root.findViewById(R.id.floatingActionButton);
    }

    /**
     * Wraps a view that is already inflated; an id missing from that layout leaves its field null,
     * because findViewById returns null.
     */
    public static FragmentEventBinding bind(View view) {
        return new FragmentEventBinding(view);
    }
}
