package com.melvimex.octopod.view.fragments.askquestions;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The ask-question screen, shown plain: its name under the title.
 */
public class QuestionsListFragment extends PlainFragment {

    public QuestionsListFragment() {
        super("Ask Question");
    }
}
