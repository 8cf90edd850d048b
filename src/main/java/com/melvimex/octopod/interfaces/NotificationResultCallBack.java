/*
 * Declares six notification hooks for sender picture, notification, two event responses, and
 * connection request accept and reject. Each one is given the View, its position and an untyped
 * Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface NotificationResultCallBack {

    void onSenderProfilePicClicked(View view, int position, Object object);

    void onNotificationClicked(View view, int position, Object object);

    void onEventRespondGoingTo(View view, int position, Object object);

    void onEventRespondInterested(View view, int position, Object object);

    void onConnectionRequestRejectClicked(View view, int position, Object object);

    void onConnectionRequestAcceptClicked(View view, int position, Object object);
}
