/*
 * Declares six no-argument hooks for the two date fields, cancel, save and the two picture
 * uploads.
 */
package com.melvimex.octopod.interfaces;

public interface ProfileResultCallBack {

    void onBirthDateClicked();
    void onAnnivarsaryClicked();
    void onCancleClicked();
    void onSaveClicked();
    void uploadProfilePic();
    void uploadCoverPic();
}
