/*
 * Declares eight follower and connection hooks that share one signature of View, position and an
 * untyped Object. The accept and reject request hooks have the same names and signatures in
 * NotificationResultCallBack, so one class implementing both interfaces serves each with a single
 * method.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface FollowersListCallBack {

    void onFollowersClicked(View v,int position, Object object);

    void onFollowersMutualClicked(View v,int position, Object object);

    void onConnectionClicked(View v,int position, Object object);

    void onConnectionConnectionsClicked(View v,int position, Object object);

    void onConnectionAcademicsClicked(View v,int position, Object object);

    void onConnectionSentClicked(View v,int position, Object object);

    void onConnectionRequestAcceptClicked(View v,int position, Object object);

    void onConnectionRequestRejectClicked(View v,int position, Object object);
}
