/*
 * Describes a notice: title, description and date as strings, plus a standard id and a user id.
 * The constructor takes the three texts first, then the two ids.
 */
package com.melvimex.octopod.request;

public class PojoRequestAnnouncement {

    private int noticeStandardId, userId;
    private String noticeTitle, noticeDescription, noticeDate;

    public PojoRequestAnnouncement(String noticeTitle, String noticeDescription, String noticeDate, int noticeStandardId, int userId) {
        this.noticeTitle = noticeTitle;
        this.noticeDescription = noticeDescription;
        this.noticeDate = noticeDate;
        this.noticeStandardId = noticeStandardId;
        this.userId = userId;
    }
}
