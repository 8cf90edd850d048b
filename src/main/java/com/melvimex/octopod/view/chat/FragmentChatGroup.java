package com.melvimex.octopod.view.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;

/**
 * The group chat screen, for the group set by setAttach: a plain screen showing its name.
 */
public class FragmentChatGroup extends BaseFragment {

    private String displayName;
    private String profilePic;
    private int userId;

    public void setAttach(String displayName, String profilePic, int userId) {
        this.displayName = displayName;
        this.profilePic = profilePic;
        this.userId = userId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plain, container, false);
        ((TextView) view.findViewById(R.id.txtScreenName)).setText("FragmentChatGroup");
        setTitle("FragmentChatGroup");
        return view;
    }
}
