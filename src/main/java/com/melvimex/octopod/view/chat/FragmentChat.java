package com.melvimex.octopod.view.chat;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The one-to-one chat screen, for the person set by setAttach: a plain screen showing its name.
 */
public class FragmentChat extends PlainFragment {

    private String displayName;
    private String profilePic;
    private int userId;

    public void setAttach(String displayName, String profilePic, int userId) {
        this.displayName = displayName;
        this.profilePic = profilePic;
        this.userId = userId;
    }

    public FragmentChat() {
        super("Chat");
    }
}
