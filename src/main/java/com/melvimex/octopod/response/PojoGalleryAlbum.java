/*
 * Holds one gallery's images with the answer's status and message. getGalleryImages returns the
 * list itself, which is null if it was never set.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * The images of one gallery.
 */
public class PojoGalleryAlbum {

    private String status;
    private String message;
    private List<GalleryImages> galleryImages;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GalleryImages> getGalleryImages() {
        return galleryImages;
    }
}
