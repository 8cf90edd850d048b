package com.melvimex.octopod.view.fragments.explore;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The explore file screen (Bundle arg CategoryFeeds, a PojoCategoryFeeds.VFeeds), shown plain: its name under the title.
 */
public class FragmentExplorePDF extends PlainFragment {

    public FragmentExplorePDF() {
        super("Explore PDF");
    }
}
