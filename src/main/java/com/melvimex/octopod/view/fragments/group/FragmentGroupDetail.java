/*
 * Shows one group's details in a vertical list. The caller passes the group id through
 * setArguments(int) before the view is created. onCreateView reads the stored user id, gives it to
 * the ViewModelGroupDetail constructor and then asks the view model to load that group.
 */
package com.melvimex.octopod.view.fragments.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentGroupDetailBinding;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.viewmodel.ViewModelGroupDetail;

public class FragmentGroupDetail extends BaseFragment {

    /**
     * Set only through the setArguments(int) overload, not through a Fragment Bundle, so it stays
     * 0 if that overload is never called.
     */
    private int mGroupId = 0;
    private int userId = 0;
    public void setArguments(int groupId) {
        this.mGroupId = groupId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentGroupDetailBinding groupDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_detail, container, false);
        setTitle("Group Detail");

        BeanUserInfo mBeanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if(mBeanUserInfo !=null) {
            userId = mBeanUserInfo.getUserId();
        }
        // The user id is fixed when the view model is built, while the group id is passed with
        // each load call.
        ViewModelGroupDetail mViewModelGroupDetail
                = new ViewModelGroupDetail(new LinearLayoutManager(activityMain, LinearLayoutManager.VERTICAL, false), activityMain, userId);
        groupDetailBinding.setGroupDetail(mViewModelGroupDetail);
        mViewModelGroupDetail.getRetrofitCallForUserGrpDetail(mGroupId);

         groupDetailBinding.llChat.setOnClickListener(view -> {

        });
        groupDetailBinding.imageviewGroupBackground.setOnClickListener(view -> {

        });
        return groupDetailBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Releases the database before the fragment's own teardown; the next onCreateView reopens
        // it.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
