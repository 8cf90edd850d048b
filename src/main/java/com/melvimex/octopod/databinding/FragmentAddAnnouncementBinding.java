/*
 * View lookups for the add-announcement form: bind takes the inflated root and keeps the title,
 * description, date, standard spinner and publish button in public fields. There is no variable or
 * listener, so the fragment reads the inputs and wires publish itself.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;

/**
 * Binding of fragment_add_announcement, written as the data-binding generator would make it (no
 * variables).
 */
public class FragmentAddAnnouncementBinding extends ViewDataBinding {

    /**
     * Typed only as View, so any layout class can sit behind this id; callers get just View
     * methods without a cast.
     */
    public final View constraint;
    public final EditText editAnTitle;
    public final EditText editAnDesc;
    public final TextView textAnDate;
    public final Spinner spnStandard;
    public final Button buttonPublish;

    /**
     * Lookups run once, here; an id missing from the layout leaves its field null.
     */
    private FragmentAddAnnouncementBinding(View root) {
        super(root);
        constraint = root.findViewById(R.id.constraint);
        editAnTitle = root.findViewById(R.id.editAnTitle);
        editAnDesc = root.findViewById(R.id.editAnDesc);
        textAnDate = root.findViewById(R.id.textAnDate);
        spnStandard = root.findViewById(R.id.spnStandard);
        buttonPublish = root.findViewById(R.id.buttonPublish);
    }

    public static FragmentAddAnnouncementBinding bind(View view) {
        return new FragmentAddAnnouncementBinding(view);
    }
}
