/*
 * Holds one day's lectures with the answer's status and message. Each lecture carries a
 * timetableSubjectId, the same field that PojoRequestLectureStudents and
 * PojoRequestTransferLecture take.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * The lectures of one day of the timetable.
 */
public class PojoLectureList {

    private String status;
    private String message;
    private List<PojoLecture> lectures;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PojoLecture> getLectures() {
        return lectures;
    }

    /**
     * One lecture of the day.
     */
    public static class PojoLecture {

        private int timetableSubjectId;
        private String headerTitle;
        /**
         * combineTime and endTime are strings kept as given, not parsed times, so comparing or
         * sorting them is left to the caller.
         */
        private String combineTime;
        private String endTime;
        /**
         * isCancelled and isTransferred are int flags, not booleans. Both stay 0 unless set, and
         * the class gives no meaning to other values.
         */
        private int isCancelled;
        private int isTransferred;

        public int getTimetableSubjectId() {
            return timetableSubjectId;
        }

        public String getHeaderTitle() {
            return headerTitle;
        }

        public String getCombineTime() {
            return combineTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getIsCancelled() {
            return isCancelled;
        }

        public int getIsTransferred() {
            return isTransferred;
        }
    }
}
