/*
 * Declares profile icon, feed, like and comment hooks, each given View, position and an untyped
 * Object. They match the first four methods of FeedResultCallBack in name and signature.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface FeedDetailCallBack {
    void onProfileIconClicked(View v, int position, Object o);

    void onFeedClicked(View v, int position, Object o);

    void onLikeClicked(View v, int position, Object o);

    void onCommentClicked(View v, int position, Object o);
}
