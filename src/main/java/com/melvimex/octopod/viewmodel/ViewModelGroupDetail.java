package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * State of the group detail screen.
 */
public class ViewModelGroupDetail {

    public ViewModelGroupDetail(LinearLayoutManager layoutManager, Context context, int userId) {
    }

    public void getRetrofitCallForUserGrpDetail(int groupId) {
    }
}
