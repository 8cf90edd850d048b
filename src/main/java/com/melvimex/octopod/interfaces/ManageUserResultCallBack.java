/*
 * Declares a no-argument academy hook and a user hook that carries View, position and Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface ManageUserResultCallBack {

    void onGetAcademyClicked();
    void onManageUserClicked(View view, int position, Object object);
}
