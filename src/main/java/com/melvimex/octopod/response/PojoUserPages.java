package com.melvimex.octopod.response;

/**
 * The pages listed for a user.
 */
public class PojoUserPages {

    /**
     * One page.
     */
    public static class PojoPages {

        private int pageId;

        public int getPageId() {
            return pageId;
        }
    }
}
