/*
 * Declares profile-icon and comment-more hooks that each carry View, position and an untyped
 * Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface UserCommentsCallback {

    void onProfileIconClicked(View v, int position, Object o);

    void onCommentMore(View view, int position, Object object);
}
