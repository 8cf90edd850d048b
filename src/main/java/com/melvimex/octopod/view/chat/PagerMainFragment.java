package com.melvimex.octopod.view.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melvimex.octopod.R;

/**
 * The Chat tab of MainChatFragment. It tells its listener whether the user is a faculty (the
 * "isFacultyFlag" that ActivityHome stores), so the academy-chat button can follow the
 * AcademicChat permission. It sets no toolbar title: the tab's label names it.
 */
public class PagerMainFragment extends Fragment {

    /**
     * Told once the tab's view is created.
     */
    public interface AcademyChatListener {
        void onFacultyChecked(boolean isFaculty);
    }

    private AcademyChatListener mListener;

    public static Fragment newInstance(AcademyChatListener listener) {
        PagerMainFragment fragment = new PagerMainFragment();
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plain, container, false);
        ((TextView) view.findViewById(R.id.txtScreenName)).setText("PagerMainFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListener.onFacultyChecked(requireContext().getSharedPreferences("prefApplication", Context.MODE_PRIVATE)
                .getBoolean("isFacultyFlag", false));
    }
}
