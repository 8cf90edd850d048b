package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.response.PojoUserGroups;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the group list screen: a profile's groups and the layout manager of their list.
 */
public class ViewModelGroup {

    public final List<PojoUserGroups.PojoGroups> responGroupsObservableList = new ArrayList<>();
    public final LinearLayoutManager mLayoutManager;

    public ViewModelGroup(LinearLayoutManager layoutManager, Context context) {
        mLayoutManager = layoutManager;
    }

    public void getRetrofitCallForUserGroups(int userId, String type, int relationId) {
    }
}
