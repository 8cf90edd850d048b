/*
 * Adds a list of groups, each an id, a name and an image, to the status, statusCode and message
 * inherited from PojoApiGeneral.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * The groups listed for a user or page.
 */
public class PojoUserGroups extends PojoApiGeneral {

    /**
     * Stays null unless set, so callers check it before looping.
     */
    private List<PojoGroups> groups;

    public List<PojoGroups> getGroups() {
        return groups;
    }

    /**
     * One group.
     */
    public static class PojoGroups {

        private int groupId;
        private String groupName;
        private String groupImage;

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupImage() {
            return groupImage;
        }
    }
}
