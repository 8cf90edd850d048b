/*
 * Pairs a user id with a gallery id, both fixed at construction.
 */
package com.melvimex.octopod.request;

public class PojoRequestGalleryAlbum {
    private int userId;
    private int galleryId;

    public PojoRequestGalleryAlbum(int userId, int galleryId) {
        this.userId = userId;
        this.galleryId = galleryId;
    }
}
