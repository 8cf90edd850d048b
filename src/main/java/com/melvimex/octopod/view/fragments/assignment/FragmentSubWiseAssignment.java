package com.melvimex.octopod.view.fragments.assignment;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The subject-wise assignments screen (Bundle args prefUserAcademicesId, prefRelationId, prefUserRole, isSubjectAssignment), shown plain: its name under the title.
 */
public class FragmentSubWiseAssignment extends PlainFragment {

    public FragmentSubWiseAssignment() {
        super("Assignments");
    }
}
