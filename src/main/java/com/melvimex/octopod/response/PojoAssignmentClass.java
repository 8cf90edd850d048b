package com.melvimex.octopod.response;

import java.util.List;

/**
 * The classes an academy member can address, as the server lists them.
 */
public class PojoAssignmentClass {

    private String status;
    private String message;
    private List<PojoClassResponse> classResponse;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PojoClassResponse> getClassResponse() {
        return classResponse;
    }

    /**
     * One class; its name is what a spinner shows.
     */
    public static class PojoClassResponse {

        private int timetableId;
        private String className;

        public int getTimetableId() {
            return timetableId;
        }

        @Override
        public String toString() {
            return className;
        }
    }
}
