/*
 * Adds to PojoApiGeneral a profile's name and image and two lists, events and educations. The
 * class only returns what was read.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * A profile (a user's or a page's): its name, picture, events and educations.
 */
public class PojoUserProfile extends PojoApiGeneral {

    private String profileName;
    private String profileImage;
    /**
     * events and educations each stay null unless set, so a caller checks both before looping.
     */
    private List<UserEvent> events;
    private List<PojoEducation> educations;

    public String getProfileName() {
        return profileName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public List<UserEvent> getEvents() {
        return events;
    }

    public List<PojoEducation> getEducations() {
        return educations;
    }

    /**
     * One education entry.
     */
    public static class PojoEducation {

        /**
         * The same id that PojoRequestUserEducation takes. There 0 adds a new entry, so sending
         * back the ueId read here updates this entry instead of adding one.
         */
        private int ueId;
        /**
         * These six strings match PojoRequestUserEducation's one for one, so an entry can be
         * edited by copying them into that request.
         */
        private String schoolCollege, degree, fieldOfStudy, grade, passingYear, description;

        public int getUeId() {
            return ueId;
        }

        public String getSchoolCollege() {
            return schoolCollege;
        }

        public String getDegree() {
            return degree;
        }

        public String getFieldOfStudy() {
            return fieldOfStudy;
        }

        public String getGrade() {
            return grade;
        }

        public String getPassingYear() {
            return passingYear;
        }

        public String getDescription() {
            return description;
        }
    }
}
