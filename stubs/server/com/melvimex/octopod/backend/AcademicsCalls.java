package com.melvimex.octopod.backend;

/**
 * The backend stand-in's answers to the calls about academy, timetable, events, announcements, fees and attendance.
 */
class AcademicsCalls {

    AcademicsCalls(BackendServer server) {
    }
}
