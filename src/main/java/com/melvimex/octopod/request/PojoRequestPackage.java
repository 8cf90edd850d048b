/*
 * Holds a user id and a package id that one constructor may omit.
 */
package com.melvimex.octopod.request;

public class PojoRequestPackage {
    private int userId;
    private int packageId;

    /**
     * Leaves packageId at the int default of 0.
     */
    public PojoRequestPackage(int userId){
        this.userId=userId;
    }
    public PojoRequestPackage(int userId,int packageId){
        this.userId=userId;
        this.packageId=packageId;
    }
}
