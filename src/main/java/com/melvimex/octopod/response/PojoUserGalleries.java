package com.melvimex.octopod.response;

/**
 * The galleries listed for a user or page.
 */
public class PojoUserGalleries {

    /**
     * One gallery.
     */
    public static class PojoGalleries {

        private int galleryId;

        public int getGalleryId() {
            return galleryId;
        }
    }
}
