/*
 * Pairs an academy id with a faculty id, both fixed by the constructor and never exposed.
 */
package com.melvimex.octopod.request;

public class PojoRequestAcademyFaculty {

    private int academyId;
    private int facultyId;

    public PojoRequestAcademyFaculty(int academyId, int facultyId) {
        this.academyId = academyId;
        this.facultyId = facultyId;
    }
}
