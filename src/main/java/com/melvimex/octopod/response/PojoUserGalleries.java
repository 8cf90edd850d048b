/*
 * Adds a list of galleries, each an id, a name and a cover image, to the status, statusCode and
 * message inherited from PojoApiGeneral.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * The galleries listed for a user or page.
 */
public class PojoUserGalleries extends PojoApiGeneral {

    /**
     * Stays null unless set, so callers check it before looping.
     */
    private List<PojoGalleries> galleries;

    public List<PojoGalleries> getGalleries() {
        return galleries;
    }

    /**
     * One gallery.
     */
    public static class PojoGalleries {

        private int galleryId;
        private String galleryName;
        private String coverImage;

        public int getGalleryId() {
            return galleryId;
        }

        public String getGalleryName() {
            return galleryName;
        }

        public String getCoverImage() {
            return coverImage;
        }
    }
}
