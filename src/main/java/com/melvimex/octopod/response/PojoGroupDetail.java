/*
 * Adds a group's name, image and member list to PojoApiGeneral. Status, statusCode and message
 * come from the parent, so only the group fields are declared here.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * One group: its name, picture and members.
 */
public class PojoGroupDetail extends PojoApiGeneral {

    private String groupName;
    private String groupImage;
    private List<PojoMember> members;

    public String getGroupName() {
        return groupName;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public List<PojoMember> getMembers() {
        return members;
    }

    /**
     * One member of the group.
     */
    public static class PojoMember {

        /**
         * A member is described only by login name and image; no user id is kept.
         */
        private String userLoginName;
        private String profileImage;

        public String getUserLoginName() {
            return userLoginName;
        }

        public String getProfileImage() {
            return profileImage;
        }
    }
}
