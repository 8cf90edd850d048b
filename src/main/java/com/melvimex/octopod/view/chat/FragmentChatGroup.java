package com.melvimex.octopod.view.chat;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The group chat screen, for the group set by setAttach: a plain screen showing its name.
 */
public class FragmentChatGroup extends PlainFragment {

    private String displayName;
    private String profilePic;
    private int userId;

    public void setAttach(String displayName, String profilePic, int userId) {
        this.displayName = displayName;
        this.profilePic = profilePic;
        this.userId = userId;
    }

    public FragmentChatGroup() {
        super("Group Chat");
    }
}
