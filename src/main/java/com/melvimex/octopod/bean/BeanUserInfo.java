/*
 * Room entity for the user_info table. Each row holds one user's login name, profile and
 * background images, version code and referral code, keyed by userId. Room reads and writes the
 * columns through the plain getters and setters.
 */
package com.melvimex.octopod.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user, as the server describes them at sign-in.
 */
@Entity(tableName = "user_info")
public class BeanUserInfo {

    @PrimaryKey
    private int userId;
    private String userLoginName;
    private String profileImage;
    private String profileBG;
    /**
     * Stored as text, so comparing version codes means comparing strings unless the caller parses
     * them.
     */
    private String versionCode;
    private String profileReferralCode;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserLoginName() {
        return userLoginName;
    }

    public void setUserLoginName(String userLoginName) {
        this.userLoginName = userLoginName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getProfileBG() {
        return profileBG;
    }

    public void setProfileBG(String profileBG) {
        this.profileBG = profileBG;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getProfileReferralCode() {
        return profileReferralCode;
    }

    public void setProfileReferralCode(String profileReferralCode) {
        this.profileReferralCode = profileReferralCode;
    }
}
