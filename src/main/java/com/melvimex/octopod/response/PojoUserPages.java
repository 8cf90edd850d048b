/*
 * Adds a list of pages, each an id, a name and an image, to the status, statusCode and message
 * inherited from PojoApiGeneral.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * The pages listed for a user.
 */
public class PojoUserPages extends PojoApiGeneral {

    /**
     * Stays null unless set, so callers check it before looping.
     */
    private List<PojoPages> pages;

    public List<PojoPages> getPages() {
        return pages;
    }

    /**
     * One page.
     */
    public static class PojoPages {

        private int pageId;
        private String pageName;
        private String pageImage;

        public int getPageId() {
            return pageId;
        }

        public String getPageName() {
            return pageName;
        }

        public String getPageImage() {
            return pageImage;
        }
    }
}
