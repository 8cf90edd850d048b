package com.melvimex.octopod.request;

public class PojoRequestMyInterest {
    private int userId;

    /**
     * Asks for the interest categories, each with whether this user has chosen it.
     */
    public PojoRequestMyInterest(int userId) {
        this.userId = userId;
    }
}
