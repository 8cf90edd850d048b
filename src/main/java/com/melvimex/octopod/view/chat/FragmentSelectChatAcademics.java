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
 * The new-academy-chat screen that MainChatFragment's academy button opens: a plain
 * screen showing its name.
 */
public class FragmentSelectChatAcademics extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plain, container, false);
        ((TextView) view.findViewById(R.id.txtScreenName)).setText("FragmentSelectChatAcademics");
        setTitle("FragmentSelectChatAcademics");
        return view;
    }
}
