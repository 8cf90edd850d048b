/*
 * Carries an academy id, a faculty id and a role, with an optional date string.
 */
package com.melvimex.octopod.request;

public class PojoRequestEvents {

    private int academyId, facultyId;
    private String role,customDate;

    /**
     * Leaves customDate null; use the four-argument constructor to send a date.
     */
    public PojoRequestEvents(int academyId, int facultyId, String role) {
        this.academyId = academyId;
        this.facultyId = facultyId;
        this.role = role;
    }

    public PojoRequestEvents(int academyId, int facultyId, String role, String customDate) {
        this.academyId = academyId;
        this.facultyId = facultyId;
        this.role = role;
        this.customDate = customDate;
    }
}
