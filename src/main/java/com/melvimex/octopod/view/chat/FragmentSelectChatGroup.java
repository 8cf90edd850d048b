package com.melvimex.octopod.view.chat;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The new-group-chat screen that MainChatFragment's group button opens: a plain
 * screen showing its name.
 */
public class FragmentSelectChatGroup extends PlainFragment {

    public FragmentSelectChatGroup() {
        super("Select Group");
    }
}
