/*
 * Holds the views of one event-update row, found once in the row's root so an adapter can fill
 * type, title, date-time and description without searching again; nothing is set here.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;

/**
 * Binding of fragment_events_updates_row, written as the data-binding generator would make it (no
 * variables).
 */
public class FragmentEventsUpdatesRowBinding extends ViewDataBinding {

    /**
     * The container and divider are kept as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View layoutConstraint;
    public final View view;
    public final TextView textEventType;
    public final TextView textEventTitle;
    public final TextView textEventDateTime;
    public final TextView textEventDescription;

    private FragmentEventsUpdatesRowBinding(View root) {
        super(root);
        layoutConstraint = root.findViewById(R.id.layoutConstraint);
        view = root.findViewById(R.id.view);
        textEventType = root.findViewById(R.id.textEventType);
        textEventTitle = root.findViewById(R.id.textEventTitle);
        textEventDateTime = root.findViewById(R.id.textEventDateTime);
        textEventDescription = root.findViewById(R.id.textEventDescription);
    }

    public static FragmentEventsUpdatesRowBinding bind(View view) {
        return new FragmentEventsUpdatesRowBinding(view);
    }
}
