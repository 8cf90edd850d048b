package com.melvimex.octopod.view.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melvimex.octopod.R;

/**
 * The Groups tab of MainChatFragment, a plain screen showing its name. It sets no toolbar title:
 * the tab's label names it.
 */
public class PagerGroupFragment extends Fragment {

    public static Fragment newInstance() {
        return new PagerGroupFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plain, container, false);
        ((TextView) view.findViewById(R.id.txtScreenName)).setText("PagerGroupFragment");
        return view;
    }
}
