/*
 * Holds a search answer in two layers: the outer status and message, and SearchData with one list
 * per kind of hit. Each hit class carries an id, a title or name, and one more string, with
 * getters only. A list that was never set stays null, so a caller checks each one before looping.
 * SearchGallery reuses SearchFeed's fields, so gallery hits and feed hits have the same shape.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * The search answer: status "Success" or another word, a message, and the hits of each kind.
 */
public class PojoSearch {

    private String status;
    private String message;
    /**
     * Null unless set, so a caller checks getData before reaching any of the lists.
     */
    private SearchData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SearchData getData() {
        return data;
    }

    /**
     * The hits, one list per result kind.
     */
    public static class SearchData {

        /**
         * The seven lists are independent of one another; nothing here keeps them in step, sizes
         * them alike or orders them.
         */
        private List<SearchFeed> feeds;
        private List<SearchEvent> events;
        private List<SearchGroup> groups;
        private List<SearchPages> pages;
        private List<SearchGallery> galleries;
        /**
         * Holds SearchExplore hits, which carry feedType in place of the image that feed, event,
         * group, page, gallery and contest hits carry.
         */
        private List<SearchExplore> explore;
        private List<SearchContests> contests;

        public List<SearchFeed> getFeeds() {
            return feeds;
        }

        public List<SearchEvent> getEvents() {
            return events;
        }

        public List<SearchGroup> getGroups() {
            return groups;
        }

        public List<SearchPages> getPages() {
            return pages;
        }

        public List<SearchGallery> getGalleries() {
            return galleries;
        }

        public List<SearchExplore> getExplore() {
            return explore;
        }

        public List<SearchContests> getContests() {
            return contests;
        }

        /** A feed post hit. */
        public static class SearchFeed {
            /**
             * SearchGallery inherits these three fields, so renaming or retyping them changes
             * gallery hits as well.
             */
            private int feedId;
            private String feedTitle;
            private String coverImage;

            public int getFeedId() {
                return feedId;
            }

            public String getFeedTitle() {
                return feedTitle;
            }

            public String getCoverImage() {
                return coverImage;
            }
        }

        /** An event hit. */
        public static class SearchEvent {
            /**
             * An event hit is keyed by eventId rather than feedId, so a caller must not mix these
             * ids with feed ids.
             */
            private int eventId;
            private String eventTitle;
            private String eventImage;

            public int getEventId() {
                return eventId;
            }

            public String getEventTitle() {
                return eventTitle;
            }

            public String getEventImage() {
                return eventImage;
            }
        }

        /** A group hit. */
        public static class SearchGroup {
            /**
             * Group hits have the same three-part shape as page hits (id, name, image) but are a
             * separate type, so one kind cannot be passed where the other is expected.
             */
            private int groupId;
            private String groupName;
            private String groupImage;

            public int getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getGroupImage() {
                return groupImage;
            }
        }

        /** A page hit. */
        public static class SearchPages {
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

        /** A gallery hit; galleries are feeds of type Gallery. */
        public static class SearchGallery extends SearchFeed {
        }

        /** An explore hit; feedType is "File", "ExternalLink" or "Video". */
        public static class SearchExplore {
            /**
             * feedType is read as a raw string, and String.equals is case-sensitive, so a caller
             * that compares it with the three values must match each exactly.
             */
            private int feedId;
            private String feedTitle;
            private String feedType;

            public int getFeedId() {
                return feedId;
            }

            public String getFeedTitle() {
                return feedTitle;
            }

            public String getFeedType() {
                return feedType;
            }
        }

        /** A contest hit; contestImage is null for a contest without an image. */
        public static class SearchContests {
            private int contestId;
            private String contestTitle;
            /**
             * The contest image may be null, so a caller that loads it tests for null first.
             */
            private String contestImage;

            public int getContestId() {
                return contestId;
            }

            public String getContestTitle() {
                return contestTitle;
            }

            public String getContestImage() {
                return contestImage;
            }
        }
    }
}
