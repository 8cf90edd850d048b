package com.melvimex.octopod.view.chat;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The new-academy-chat screen that MainChatFragment's academy button opens: a plain
 * screen showing its name.
 */
public class FragmentSelectChatAcademics extends PlainFragment {

    public FragmentSelectChatAcademics() {
        super("Select Academy User");
    }
}
