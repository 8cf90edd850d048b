/*
 * Builds the main chat screen: a two-tab pager with chats and groups, plus floating buttons for
 * starting a one-to-one, group or academic chat. Permission rows read from the local Room database
 * decide which buttons show; a missing row or an inactive flag hides the button. The academic-chat
 * button is decided only when the first tab reports itself visible, through the callback given to
 * PagerMainFragment.newInstance. Each of the three buttons pushes its own selection fragment onto
 * the back stack.
 */
package com.melvimex.octopod.view.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserPermission;
import com.melvimex.octopod.databinding.FragmentMainChatBinding;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.Utils;

import org.jetbrains.annotations.NotNull;

public class MainChatFragment extends BaseFragment {

    private FragmentMainChatBinding binding;
    /**
     * Kept as a field so the first tab's callback can read permissions later, after onCreateView
     * has returned.
     */
    private AppDatabase appDatabase;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_chat, container, false);
        setTitle("Communicate");
        setSubtitle("");

        appDatabase = AppDatabase.getAppDatabase(activityMain);

        //Set the pager with an adapter
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(activityMain, getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(sectionsPagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);

        // getIsActive() equal to 1 is the only case that shows the one-to-one button.
        BeanUserPermission studentChatBean = DatabaseInitializer.getUserPermission(appDatabase, "ChatOne", "studentModules");
        if (studentChatBean != null) {
            if (studentChatBean.getIsActive() == 1) {
                binding.fabNewChat.show();
            } else {
                binding.fabNewChat.hide();
            }
        } else {
            binding.fabNewChat.hide();
        }

        // Same rule for the group button, using its own permission row.
        BeanUserPermission studentGroupBean = DatabaseInitializer.getUserPermission(appDatabase, "ChatGroup", "studentModules");
        if (studentGroupBean != null) {
            if (studentGroupBean.getIsActive() == 1) {
                binding.fabNewGroupChat.show();
            } else {
                binding.fabNewGroupChat.hide();
            }
        } else {
            binding.fabNewGroupChat.hide();
        }

        binding.fabNewChat.setOnClickListener(view -> activityMain.pushFragmentAndAddToBackStack(new FragmentSelectChatUsers()));

        binding.fabNewGroupChat.setOnClickListener(view -> activityMain.pushFragmentAndAddToBackStack(new FragmentSelectChatGroup()));

        // The listener is set whatever the permission; whether the button is visible is decided in
        // the first tab's callback.
        binding.fabNewAcademyChat.setOnClickListener(view -> activityMain.pushFragmentAndAddToBackStack(new FragmentSelectChatAcademics()));

        Utils.setFirebaseAnalyticsName(activityMain, "Chat List Main");

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the activity's bottom navigation each time this screen resumes.
        activityMain.findViewById(R.id.nav_view).setVisibility(View.VISIBLE);
    }

    class SectionsPagerAdapter extends FragmentPagerAdapter {

        @StringRes
        private final int[] TAB_TITLES = new int[]{R.string.txt_chat, R.string.groups};
        private final Context mContext;

        public SectionsPagerAdapter(Context context, FragmentManager fm, int behavior) {
            super(fm, behavior);
            mContext = context;
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Runs the permission check only when the chat tab reports true; false leaves the
                // academic button as it was.
                return PagerMainFragment.newInstance(visble -> {
                    if (visble) {
                        BeanUserPermission permissionBean = DatabaseInitializer.getUserPermission(appDatabase, "AcademicChat", "facultyModules");
                        if (permissionBean != null) {
                            if (permissionBean.getIsActive() == 1) {
                                binding.fabNewAcademyChat.show();
                            } else {
                                binding.fabNewAcademyChat.hide();
                            }
                        } else {
                            binding.fabNewAcademyChat.hide();
                        }
                    }
                });
            } else {
                // Any position other than 0 gives the groups tab.
                return PagerGroupFragment.newInstance();
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mContext.getResources().getString(TAB_TITLES[position]);
        }

        @Override
        public int getCount() {
            // Fixed at two tabs, matching the two entries of TAB_TITLES.
            return 2;
        }
    }


}
