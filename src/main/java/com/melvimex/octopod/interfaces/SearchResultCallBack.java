/*
 * Declares nine search-result hooks, one per result kind such as user, group, feed, events, pages,
 * gallery or contest. Each one receives the View, its position and an untyped Object, which
 * implementers must cast themselves.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface SearchResultCallBack {

    void onExploreClicked(View view, int position, Object object);

    void onUserClicked(View view, int position, Object object);

    void onGroupClicked(View view, int position, Object object);

    void onFeedClicked(View view, int position, Object object);

    void onEventsClicked(View view, int position, Object object);

    void onPagesClicked(View view, int position, Object object);

    void onGalleryClicked(View view, int position, Object object);

    void onContestClicked(View view, int position, Object object);

    void onConnectUserClicked(View view, int position, Object object);
}
