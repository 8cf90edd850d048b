/*
 * Holds a report string, a feed id, a feedType string and a user id; the constructor takes them in
 * exactly that order.
 */
package com.melvimex.octopod.request;

public class PojoRequestFeedDelete {
    private String report;
    private int feedId;
    private String feedType;
    private int userId;

    public PojoRequestFeedDelete(String report,int feedId,String feedType,int userId){
        this.report=report;
        this.feedId=feedId;
        this.feedType=feedType;
        this.userId=userId;
    }
}
