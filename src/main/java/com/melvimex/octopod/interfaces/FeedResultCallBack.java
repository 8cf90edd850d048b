/*
 * Collects the feed-screen hooks. Most take the clicked View, its position and an untyped Object,
 * while onExploreAllClicked and onSuggestedConnectionViewAllClicked take nothing. The first four
 * share names and signatures with FeedDetailCallBack, so one class implementing both needs only
 * one body for each.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface FeedResultCallBack {

    void onProfileIconClicked(View v, int position, Object o);

    void onFeedClicked(View v, int position, Object o);

    void onLikeClicked(View v, int position, Object o);

    void onCommentClicked(View v, int position, Object o);

    void onExploreAllClicked();

    void onExploreClicked(View v, int position, Object o);

    void onSuggestedFriendClicked(View v, int position, Object o);

    void onTopEventClicked(View v, int position, Object o);

    void onTopPagesClicked(View v, int position, Object o);

    void onTopFeedClicked(View v, int position, Object o);

    void onContestParticipateClick(View v, int position, Object o);

    /**
     * This is the only method here with a fourth argument, an extra int sid passed after the
     * Object.
     */
    void onSuggestedConnectionClicked(View v, int position, Object o, int sid);

    void onSuggestedConnectionViewAllClicked();

    void onFeedMore(View v, int position, Object object);

    void onFeedImageClicked(View v, int position, Object object);

    void onDownloadClicked(View v, int position, Object object);
}
