package com.melvimex.octopod.backend;

import static com.melvimex.octopod.backend.BackendServer.failure;
import static com.melvimex.octopod.backend.BackendServer.find;
import static com.melvimex.octopod.backend.BackendServer.str;
import static com.melvimex.octopod.backend.BackendServer.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The backend stand-in's answers to the calls about academy, timetable, events, announcements, fees and attendance.
 * The timetable repeats every day; cancellations, transfers and attendance are kept per lecture and date. Seeded
 * academy events without a date fall on the day the stand-in starts.
 */
class AcademicsCalls {

    private final BackendServer server;

    AcademicsCalls(BackendServer server) {
        this.server = server;
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        for (JsonElement event : list("academyEvents")) {
            if (!event.getAsJsonObject().has("eventDate")) {
                event.getAsJsonObject().addProperty("eventDate", today);
            }
        }
        server.on("postLectureList", this::lectures);
        server.on("postCancelLecture", request -> changeLecture(request, "Cancelled"));
        server.on("postTransferLecture", request -> changeLecture(request, "Transferred"));
        server.on("postAcademyFaculty", this::faculties);
        server.on("postEventUpdates", this::events);
        server.on("postEventCalender", this::eventDays);
        server.on("postAssignmentClass", this::classes);
        server.on("postStudentAnnouncement", this::announce);
        server.on("postAcademyProfile", request -> {
            JsonObject academy = find(list("academies"), "academyId", str(request, "academyId"));
            return academy == null ? failure("Academy not found") : merge(success(""), academy);
        });
        server.on("postYearlyFees", this::fees);
        server.on("postLectureStudents", this::students);
        server.on("postFAttendanceSubmit", this::submitAttendance);
    }

    private JsonArray list(String name) {
        return server.data().getAsJsonArray(name);
    }

    private static JsonObject merge(JsonObject answer, JsonObject item) {
        item.entrySet().forEach(entry -> answer.add(entry.getKey(), entry.getValue()));
        return answer;
    }

    private static boolean in(JsonObject item, String key, JsonElement id) {
        return item.getAsJsonArray(key).contains(new JsonPrimitive(id.getAsInt()));
    }

    private JsonObject classOf(JsonObject lecture) {
        return find(list("classes"), "timetableId", str(lecture, "timetableId"));
    }

    /** The change stored for a lecture on a date, or null. */
    private JsonObject change(JsonArray changes, String timetableSubjectId, String date) {
        for (JsonElement element : changes) {
            JsonObject change = element.getAsJsonObject();
            if (str(change, "timetableSubjectId").equals(timetableSubjectId) && str(change, "lectureDate").equals(date)) {
                return change;
            }
        }
        return null;
    }

    /** The day's lectures the relation teaches or attends, in time order as seeded. */
    private JsonObject lectures(JsonObject request) {
        JsonArray lectures = new JsonArray();
        for (JsonElement element : list("lectures")) {
            JsonObject lecture = element.getAsJsonObject();
            JsonObject klass = classOf(lecture);
            if (!str(klass, "academyId").equals(str(request, "academyId"))
                    || !str(lecture, "facultyId").equals(str(request, "relationId")) && !in(klass, "students", request.get("relationId"))) {
                continue;
            }
            String id = str(lecture, "timetableSubjectId");
            JsonObject change = change(list("lectureChanges"), id, str(request, "lectureDate"));
            JsonObject row = new JsonObject();
            row.add("timetableSubjectId", lecture.get("timetableSubjectId"));
            row.addProperty("headerTitle", str(lecture, "subject") + " - " + str(klass, "className"));
            row.addProperty("combineTime", str(lecture, "startTime") + " - " + str(lecture, "endTime"));
            row.add("endTime", lecture.get("endTime"));
            row.addProperty("isCancelled", change != null && str(change, "change").equals("Cancelled") ? 1 : 0);
            row.addProperty("isTransferred", change != null && str(change, "change").equals("Transferred") ? 1 : 0);
            lectures.add(row);
        }
        JsonObject answer = success("");
        answer.add("lectures", lectures);
        return answer;
    }

    private JsonObject changeLecture(JsonObject request, String kind) {
        JsonObject lecture = find(list("lectures"), "timetableSubjectId", str(request, "timetableSubjectId"));
        if (lecture == null || !str(lecture, "facultyId").equals(str(request, "facultyId"))) {
            return failure("This lecture is not yours");
        }
        if (str(request, "reason").isEmpty()) {
            return failure("Please give a reason");
        }
        JsonObject faculty = null;
        if (kind.equals("Transferred")) {
            faculty = find(list("faculties"), "facultyId", str(request, "toFacultyId"));
            if (faculty == null) {
                return failure("Please select a faculty");
            }
        }
        JsonObject change = new JsonObject();
        for (String key : new String[]{"timetableSubjectId", "lectureDate", "reason", "toFacultyId"}) {
            change.add(key, request.get(key));
        }
        change.addProperty("change", kind);
        list("lectureChanges").add(change);
        return success(faculty == null ? "Lecture cancelled" : "Lecture transferred to " + str(faculty, "facultyName"));
    }

    private JsonObject faculties(JsonObject request) {
        JsonArray faculties = new JsonArray();
        for (JsonElement element : list("faculties")) {
            JsonObject faculty = element.getAsJsonObject();
            if (str(faculty, "academyId").equals(str(request, "academyId"))
                    && !str(faculty, "facultyId").equals(str(request, "facultyId"))) {
                faculties.add(faculty);
            }
        }
        JsonObject answer = success("");
        answer.add("faculties", faculties);
        return answer;
    }

    private JsonObject events(JsonObject request) {
        JsonArray events = new JsonArray();
        for (JsonElement element : list("academyEvents")) {
            JsonObject event = element.getAsJsonObject();
            if (str(event, "academyId").equals(str(request, "academyId")) && str(event, "eventDate").equals(str(request, "customDate"))) {
                events.add(event);
            }
        }
        JsonObject academy = find(list("academies"), "academyId", str(request, "academyId"));
        if (academy == null) {
            return failure("Academy not found");
        }
        JsonObject answer = success("");
        answer.add("announcementAllowed", academy.get("announcementAllowed"));
        answer.add("events", events);
        return answer;
    }

    /** The days of customDate's month that have events of the academy. */
    private JsonObject eventDays(JsonObject request) {
        String month = str(request, "customDate").substring(2);
        JsonArray days = new JsonArray();
        for (JsonElement element : list("academyEvents")) {
            JsonObject event = element.getAsJsonObject();
            String date = str(event, "eventDate");
            JsonPrimitive day = new JsonPrimitive(Integer.parseInt(date.substring(0, 2)));
            if (str(event, "academyId").equals(str(request, "academyId")) && date.endsWith(month) && !days.contains(day)) {
                days.add(day);
            }
        }
        JsonObject answer = success("");
        answer.add("eventDates", days);
        return answer;
    }

    /** The academy's classes the relation teaches (a faculty) or attends. */
    private JsonObject classes(JsonObject request) {
        JsonArray classes = new JsonArray();
        for (JsonElement element : list("classes")) {
            JsonObject klass = element.getAsJsonObject();
            boolean teaches = false;
            for (JsonElement lecture : list("lectures")) {
                teaches |= str(lecture.getAsJsonObject(), "timetableId").equals(str(klass, "timetableId"))
                        && str(lecture.getAsJsonObject(), "facultyId").equals(str(request, "relationId"));
            }
            if (str(klass, "academyId").equals(str(request, "academyId"))
                    && (str(request, "role").equals("Faculty") ? teaches : in(klass, "students", request.get("relationId")))) {
                JsonObject row = new JsonObject();
                row.add("timetableId", klass.get("timetableId"));
                row.add("className", klass.get("className"));
                classes.add(row);
            }
        }
        JsonObject answer = success("");
        answer.add("classResponse", classes);
        return answer;
    }

    private JsonObject announce(JsonObject request) {
        JsonObject user = server.userOf(request);
        JsonObject klass = find(list("classes"), "timetableId", str(request, "noticeStandardId"));
        if (user == null || !"Faculty".equals(str(user, "role"))) {
            return failure("Only a faculty can publish announcements");
        }
        if (klass == null) {
            return failure("Please select a class");
        }
        JsonObject event = new JsonObject();
        event.add("academyId", klass.get("academyId"));
        event.add("eventDate", request.get("noticeDate"));
        event.addProperty("eventType", "Announcement");
        event.add("eventTitle", request.get("noticeTitle"));
        event.addProperty("mulHalfEvent", str(klass, "className"));
        event.add("eventDescription", request.get("noticeDescription"));
        list("academyEvents").add(event);
        return success("Announcement published");
    }

    private JsonObject fees(JsonObject request) {
        for (JsonElement element : list("fees")) {
            JsonObject fees = element.getAsJsonObject();
            if (str(fees, "academyId").equals(str(request, "academyId")) && str(fees, "studentId").equals(str(request, "studentId"))) {
                return merge(success(""), fees);
            }
        }
        return failure("No fees found for this student");
    }

    /** The lecture's students, each with the attendance stored for that date, else present. */
    private JsonObject students(JsonObject request) {
        JsonObject lecture = find(list("lectures"), "timetableSubjectId", str(request, "timetableSubjectId"));
        if (lecture == null) {
            return failure("Lecture not found");
        }
        JsonObject stored = change(list("attendance"), str(lecture, "timetableSubjectId"), str(request, "lectureDate"));
        JsonArray students = new JsonArray();
        for (JsonElement studentId : classOf(lecture).getAsJsonArray("students")) {
            JsonObject student = new JsonObject();
            student.add("studentId", studentId);
            student.add("fullName", find(list("users"), "relationId", studentId.getAsString()).get("userLoginName"));
            JsonObject marked = stored == null ? null
                    : find(stored.getAsJsonArray("attendanceData"), "studentId", studentId.getAsString());
            student.addProperty("attendanceStatus", marked == null ? "P" : str(marked, "attendanceStatus"));
            students.add(student);
        }
        JsonObject answer = success("");
        answer.add("studentList", students);
        return answer;
    }

    private JsonObject submitAttendance(JsonObject request) {
        JsonObject lecture = find(list("lectures"), "timetableSubjectId", str(request, "timetableSubjectId"));
        if (lecture == null || !str(lecture, "facultyId").equals(str(request, "facultyId"))) {
            return failure("This lecture is not yours");
        }
        JsonObject stored = change(list("attendance"), str(request, "timetableSubjectId"), str(request, "lectureDate"));
        list("attendance").remove(stored);
        list("attendance").add(request);
        return success("Attendance submitted");
    }
}
