package com.melvimex.octopod.viewmodel;

import android.content.Context;

/**
 * The details of an academy.
 */
public class ViewModelAcademyProfile {

    public ViewModelAcademyProfile(Context context) {
    }

    public void getRetrofitCallForUserRole(int profileId) {
    }
}
