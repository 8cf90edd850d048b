/*
 * Holds academy, standard, division, medium and subject ids; all five are ints, so argument order
 * alone keeps them apart.
 */
package com.melvimex.octopod.request;

public class PojoRequestExamSyllabus {

    private int academyId, standardId, divisionId, mediumId, subjectId;

    public PojoRequestExamSyllabus(int academyId, int standardId, int divisionId, int mediumId, int subjectId) {
        this.academyId = academyId;
        this.standardId = standardId;
        this.divisionId = divisionId;
        this.mediumId = mediumId;
        this.subjectId = subjectId;
    }
}
