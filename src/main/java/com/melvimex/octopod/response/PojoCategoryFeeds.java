/*
 * Acts only as the outer holder for VFeeds and declares no fields of its own. VFeeds is filled
 * through its setters, and only feedType can be read back from it.
 */
package com.melvimex.octopod.response;

import java.io.Serializable;

/**
 * The feeds of an explore category. VFeeds is one feed (a file, an external link or a video),
 * handed to the explore screens in a Bundle or an Intent.
 */
public class PojoCategoryFeeds {

    /**
     * Implements Serializable so that a whole instance can be put in a Bundle or Intent. Every
     * field is an int or a String, and any new field must also be serializable, or passing the
     * object will fail.
     */
    public static class VFeeds implements Serializable {

        private int feedId;
        private String feedTitle;
        private String feedDescription;
        /**
         * The only field this class lets a receiver read back.
         */
        private String feedType;
        private String coverImage;
        private String videoURL;
        private String authorName;
        private String postedOn;
        /**
         * The three counts are plain ints stored exactly as given. Nothing here checks their sign
         * or changes them.
         */
        private int likeCount;
        private int commentCount;
        private int viewCount;
        /**
         * Stored as passed, with no check of its value.
         */
        private String mappingType;

        public void setFeedId(int feedId) {
            this.feedId = feedId;
        }

        public void setFeedTitle(String feedTitle) {
            this.feedTitle = feedTitle;
        }

        public void setFeedDescription(String feedDescription) {
            this.feedDescription = feedDescription;
        }

        public String getFeedType() {
            return feedType;
        }

        public void setFeedType(String feedType) {
            this.feedType = feedType;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setVideoURL(String videoURL) {
            this.videoURL = videoURL;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setPostedOn(String postedOn) {
            this.postedOn = postedOn;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public void setMappingType(String mappingType) {
            this.mappingType = mappingType;
        }
    }
}
