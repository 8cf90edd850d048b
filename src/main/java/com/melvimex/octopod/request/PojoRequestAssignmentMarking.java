/*
 * Sends marks for several submissions at once: a list of Marking entries plus one faculty id that
 * applies to the whole list.
 */
package com.melvimex.octopod.request;

import java.util.List;

public class PojoRequestAssignmentMarking {

    private List<Marking> marking;
    private int facultyId;

    public PojoRequestAssignmentMarking(List<Marking> marking, int facultyId) {
        this.marking = marking;
        this.facultyId = facultyId;
    }

    /**
     * One entry per submission: its id, the obtained mark as a whole number, and the student id.
     */
    public static class Marking {

        private int assignmentSubmissionId, obtainedMark, studentId;

        public Marking(int assignmentSubmissionId, int obtainedMark, int studentId) {
            this.assignmentSubmissionId = assignmentSubmissionId;
            this.obtainedMark = obtainedMark;
            this.studentId = studentId;
        }
    }
}
