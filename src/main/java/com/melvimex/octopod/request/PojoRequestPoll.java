/*
 * Wraps a single poll id set by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestPoll {
    private int pollId;

    public PojoRequestPoll(int pollId){
        this.pollId=pollId;
    }
}
