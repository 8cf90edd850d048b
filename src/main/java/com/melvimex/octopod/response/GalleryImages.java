package com.melvimex.octopod.response;

/**
 * One image of a gallery.
 */
public class GalleryImages {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
