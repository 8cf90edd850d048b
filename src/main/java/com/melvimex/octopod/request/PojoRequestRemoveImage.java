/*
 * Holds a gallery id, a gallery image id and a user id, taken in that order by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestRemoveImage {
    private int galleryId;
    private int galleryImageId;
    private int userId;

    public PojoRequestRemoveImage(int galleryId, int galleryImageId, int userId) {
        this.galleryId = galleryId;
        this.galleryImageId = galleryImageId;
        this.userId=userId;
    }
}
