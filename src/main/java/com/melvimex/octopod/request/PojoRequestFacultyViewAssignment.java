/*
 * Combines academy, standard, division, medium, subject and faculty ids with a role string; the
 * seven constructor arguments map one to one onto fields in declaration order, so swapping two int
 * arguments still compiles.
 */
package com.melvimex.octopod.request;

public class PojoRequestFacultyViewAssignment {
    private int academyId;
    private int standardId;
    private int divisionId;
    private int mediumId;
    private int subjectId;
    private int facultyId;
    private String role;

    public PojoRequestFacultyViewAssignment(int academyId, int standardId, int divisionId, int mediumId, int subjectId, int facultyId, String role) {
        this.academyId = academyId;
        this.standardId = standardId;
        this.divisionId = divisionId;
        this.mediumId = mediumId;
        this.subjectId = subjectId;
        this.facultyId = facultyId;
        this.role = role;
    }
}
