/*
 * Holds an academy id and a faculty id, taken in that order by its one constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestFacultyExamTimeTable {
    private int academyId;
    private int facultyId;

    public PojoRequestFacultyExamTimeTable(int academyId, int facultyId) {
        this.academyId = academyId;
        this.facultyId = facultyId;
    }
}
