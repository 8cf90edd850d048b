/*
 * Declares ten no-argument profile hooks. None of them receives a View or data, so implementers
 * must rely on state they already hold.
 */
package com.melvimex.octopod.interfaces;

public interface ProfileCallBack {

    void onClickProfileBg();
    void onClickProfile();
    void onClickFeed();
    void onClickMutualConnection();
    void onClickFollow();
    void onClickConnect();
    void onClickConnection();
    void onClickChat();
    void onClickEditProfile();
    void onClickReward();

}
