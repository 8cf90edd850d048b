/*
 * Declares a no-argument create hook, plus join and detail hooks that carry View, position and the
 * group Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface GroupResultCallBack {
    void onGroupCreatedClicked();

    void onGroupJoinClicked(View v, int position, Object group);

    void onGroupDetailClicked(View v, int position, Object group);
}
