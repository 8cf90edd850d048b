package com.melvimex.octopod.response;

/**
 * The groups listed for a user or page.
 */
public class PojoUserGroups {

    /**
     * One group.
     */
    public static class PojoGroups {

        private int groupId;

        public int getGroupId() {
            return groupId;
        }
    }
}
