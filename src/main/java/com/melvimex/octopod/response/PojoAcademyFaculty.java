/*
 * Holds one answer that lists an academy's faculties, each an id and a name. The class only
 * returns its fields, so an unset list stays null.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * The faculties of an academy.
 */
public class PojoAcademyFaculty {

    private String status;
    private String message;
    private List<PojoFaculty> faculties;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list itself, which is null if it was never set, so callers check it before
     * looping.
     */
    public List<PojoFaculty> getFaculties() {
        return faculties;
    }

    /**
     * One faculty member.
     */
    public static class PojoFaculty {

        private int facultyId;
        private String facultyName;

        public int getFacultyId() {
            return facultyId;
        }

        public String getFacultyName() {
            return facultyName;
        }
    }
}
