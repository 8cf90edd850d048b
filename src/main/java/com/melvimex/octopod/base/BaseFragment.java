package com.melvimex.octopod.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melvimex.octopod.view.activity.ActivityHome;

/**
 * Base of the screens shown in ActivityHome: keeps the activity and sets its toolbar's titles.
 */
public class BaseFragment extends Fragment {

    protected ActivityHome activityMain;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityMain = (ActivityHome) context;
    }

    public void setTitle(String title) {
        activityMain.setAppTitle(title);
    }

    public void setSubtitle(String subtitle) {
        activityMain.setSubAppTitle(subtitle);
    }
}
