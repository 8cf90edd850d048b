/*
 * Wraps one releasedLectureId, assigned by the only constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestReleaseLecture {
    private int releasedLectureId;

    public PojoRequestReleaseLecture(int releasedLectureId) {
        this.releasedLectureId = releasedLectureId;
    }
}
