package com.melvimex.octopod.view.fragments.contest;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The contest detail screen (Bundle arg FeedId), shown plain: its name under the title.
 */
public class FragmentContestDetail extends PlainFragment {

    public FragmentContestDetail() {
        super("Contest Detail");
    }
}
