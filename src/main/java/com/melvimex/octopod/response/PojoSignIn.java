/*
 * Holds a sign-in answer: its status and message, the user's info and permissions as bean objects,
 * and the academy role with its ids and an access token. The class only returns these fields.
 */
package com.melvimex.octopod.response;

import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.bean.BeanUserPermission;

import java.util.List;

/**
 * The server's answer to a sign-in: the user, what they may use, and their academy role.
 */
public class PojoSignIn {

    private String status;
    private String message;
    private BeanUserInfo userInfo;
    private List<BeanUserPermission> permissions;
    private String role;
    /**
     * academyId and relationId stay 0 unless set, and a caller cannot tell that 0 from a real id
     * of 0.
     */
    private int academyId;
    private int relationId;
    /**
     * An int flag, not a boolean, which stays 0 unless set.
     */
    private int isDefaultUser;
    /**
     * Held as plain text in this object, for as long as the object lives.
     */
    private String accessToken;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BeanUserInfo getUserInfo() {
        return userInfo;
    }

    public List<BeanUserPermission> getPermissions() {
        return permissions;
    }

    public String getRole() {
        return role;
    }

    public int getAcademyId() {
        return academyId;
    }

    public int getRelationId() {
        return relationId;
    }

    public int getIsDefaultUser() {
        return isDefaultUser;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
