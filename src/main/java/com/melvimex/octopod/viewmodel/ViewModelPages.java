package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The pages listed for a user.
 */
public class ViewModelPages {

    public final LinearLayoutManager layoutManager;

    public ViewModelPages(LinearLayoutManager layoutManager, Context context) {
        this.layoutManager = layoutManager;
    }

    public void getRetrofitCallForUserPages(int userId, String type, int relationId) {
    }
}
