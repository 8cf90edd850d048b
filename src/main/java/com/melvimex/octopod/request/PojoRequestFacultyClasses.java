/*
 * Holds an academy id and a faculty id, both fixed by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestFacultyClasses {
    private int academyId;
    private int facultyId;

    public PojoRequestFacultyClasses(int academyId, int facultyId) {
        this.academyId = academyId;
        this.facultyId = facultyId;
    }
}
