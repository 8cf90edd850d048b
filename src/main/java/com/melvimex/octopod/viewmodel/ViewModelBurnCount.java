package com.melvimex.octopod.viewmodel;

import android.content.Context;

/**
 * The user's OctoCash earnings.
 */
public class ViewModelBurnCount {

    public ViewModelBurnCount(Context context) {
    }

    public void getRetrofitCallForOctoCashEarning(int userId) {
    }
}
