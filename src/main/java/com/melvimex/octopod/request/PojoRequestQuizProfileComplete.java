/*
 * Carries a user id and contest id with degree, schoolCollege, address, city, state and zipcode
 * strings.
 */
package com.melvimex.octopod.request;

public class PojoRequestQuizProfileComplete {
    private int userId;
    private int contestId;
    private String degree;
    private String schoolCollege;
    private String address;
    private String city;
    private String state;
    private String zipcode;

    /**
     * zipcode is a string, so leading zeros survive; all eight arguments map onto fields in order.
     */
    public PojoRequestQuizProfileComplete(int userId, int contestId, String degree, String schoolCollege, String address, String city, String state, String zipcode) {
        this.userId = userId;
        this.contestId = contestId;
        this.degree = degree;
        this.schoolCollege = schoolCollege;
        this.address = address;
        this.city = city;
        this.state = state;
        this.zipcode = zipcode;
    }
}
