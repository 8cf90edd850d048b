/*
 * Pairs a user id with a convId, both set by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestOctoniusConversation {
    private int userId;
    private int convId;

    public PojoRequestOctoniusConversation(int userId,int convId){
        this.userId=userId;
        this.convId=convId;
    }
}
