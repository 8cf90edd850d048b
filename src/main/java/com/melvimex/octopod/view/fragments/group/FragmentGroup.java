/*
 * Shows the current user's groups in a vertical list, opens a group's detail page on tap and shows
 * a create-group dialog. onCreateView reads optional arguments, looks up the stored user id and
 * wires a ViewModelGroup into the binding, with this fragment as the listener for its group
 * events. It then asks the view model to load groups for the user id, type and relation id.
 * onGroupDetailClicked indexes the view model's loaded group list.
 */
package com.melvimex.octopod.view.fragments.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentGroupBinding;
import com.melvimex.octopod.interfaces.GroupResultCallBack;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.viewmodel.ViewModelGroup;

public class FragmentGroup extends BaseFragment implements GroupResultCallBack {

    /**
     * Stays 0 when no user info is stored, and that 0 is then sent with the groups request.
     */
    private int userId = 0;
    private int relationId = 0;
    private String type = "";
    private boolean shouldSetPageTitle = true;

    private ViewModelGroup mViewModelGroup;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentGroupBinding groupBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // A true "SetNoTitle" value, also the default, sets the title; with no arguments the
            // relation id stays 0 and the type stays empty.
            shouldSetPageTitle = args.getBoolean("SetNoTitle", true);
            relationId = args.getInt("RelationId", 0);
            type = args.getString("Type", "");

        }

        BeanUserInfo mBeanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if (mBeanUserInfo != null) {
            userId = mBeanUserInfo.getUserId();
        }

        if (shouldSetPageTitle) {
            setTitle("Groups");
        }

        // Vertical list, not reversed.
        mViewModelGroup = new ViewModelGroup(new LinearLayoutManager(activityMain, LinearLayoutManager.VERTICAL, false), activityMain);
        groupBinding.setGroup(mViewModelGroup);
        // The bound layout sends join, create and detail events to the three callbacks below.
        groupBinding.setGroupClickListener(this);

        mViewModelGroup.getRetrofitCallForUserGroups(userId, type, relationId);

        return groupBinding.getRoot();
    }

    @Override
    public void onGroupJoinClicked(View view, int position, Object obj) {

    }

    @Override
    public void onGroupCreatedClicked() {
        showDialog();
    }

    @Override
    public void onGroupDetailClicked(View view, int position, Object obj) {
        FragmentGroupDetail mFragmentGroupDetail = new FragmentGroupDetail();
        // This setArguments(int) is an overload that only stores the group id in a field of
        // FragmentGroupDetail; it does not set a Bundle.
        mFragmentGroupDetail.setArguments(mViewModelGroup.responGroupsObservableList.get(position).getGroupId());
        activityMain.pushFragmentAndAddToBackStack(mFragmentGroupDetail);
    }

    private void showDialog() {
        // Uses the appCompatDialog style and inflates the create-group layout.
        AppCompatDialog dialog = new AppCompatDialog(activityMain, R.style.appCompatDialog);
        dialog.setContentView(R.layout.dialog_create_group);
        dialog.setTitle(getString(R.string.text_create_group));
        dialog.setCancelable(false);
        // Called after setCancelable(false). Dialog.setCanceledOnTouchOutside(true) also marks the
        // dialog cancelable, so an outside touch or back press dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
