/*
 * Holds academy id, faculty id and page number, assigned in that argument order by the only
 * constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestAcademicRecent {

    private int academyId, facultyId, page;

    public PojoRequestAcademicRecent(int academyId, int facultyId, int page) {
        this.academyId = academyId;
        this.facultyId = facultyId;
        this.page = page;
    }
}
