package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.GroupResultCallBack;
import com.melvimex.octopod.viewmodel.ViewModelGroup;

/**
 * Binding of fragment_group, written as the data-binding generator would make it: the group
 * variable gives the group list its adapter and layout manager and drives the progress bar, the
 * no-record text and the snackbar; the create-group text calls
 * groupClickListener.onGroupCreatedClicked() and a group row's tap onGroupDetailClicked.
 */
public class FragmentGroupBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final RecyclerView recyclerGroups;

    private ViewModelGroup mGroup;
    private GroupResultCallBack mGroupClickListener;

    private FragmentGroupBinding(View root) {
        super(root);
        recyclerGroups = root.findViewById(R.id.recyclerGroups);
        root.findViewById(R.id.txtCreateGroup).setOnClickListener(new OnClickListener(this, 1));
    }

    public static FragmentGroupBinding bind(View view) {
        return new FragmentGroupBinding(view);
    }

    public void setGroup(ViewModelGroup group) {
        mGroup = group;
        recyclerGroups.setLayoutManager(group.mLayoutManager);
        recyclerGroups.setAdapter(group.adapter);
        Bindings.showWhile(group.observerProgressBar, getRoot().findViewById(R.id.progressBar));
        Bindings.showWhile(group.observerNoRecordFound, getRoot().findViewById(R.id.noRecordFound));
        Bindings.snackBar(group.observerSnackBarString, getRoot());
    }

    public void setGroupClickListener(GroupResultCallBack groupClickListener) {
        mGroupClickListener = groupClickListener;
        mGroup.adapter.onRowClick = groupClickListener::onGroupDetailClicked;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mGroupClickListener != null) {
            mGroupClickListener.onGroupCreatedClicked();
        }
    }
}
