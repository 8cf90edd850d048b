/*
 * Wraps a single vfeedId integer set by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestFeedInfo {

    private int vfeedId;

    public PojoRequestFeedInfo(int vfeedId){
        this.vfeedId=vfeedId;
    }
}
