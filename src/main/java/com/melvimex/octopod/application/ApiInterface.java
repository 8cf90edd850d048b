/*
 * Declares the server's endpoints as a Retrofit interface. MyApplication.getRetroFitInterface
 * builds the one implementation; it turns each request object into a JSON body with Gson and POSTs
 * it to the named path under the base_url string resource. A method only returns a Call, and
 * nothing goes over the network until the caller runs execute or enqueue on it. With the callback
 * executor set in MyApplication, enqueue callbacks arrive on the main thread. A Call runs at most
 * once, so a retry needs clone() or a fresh call.
 */
package com.melvimex.octopod.application;

import com.melvimex.octopod.request.PojoRequestAcademyFaculty;
import com.melvimex.octopod.request.PojoRequestAnnouncement;
import com.melvimex.octopod.request.PojoRequestAssignmentClass;
import com.melvimex.octopod.request.PojoRequestChangeMyInterest;
import com.melvimex.octopod.request.PojoRequestChangePin;
import com.melvimex.octopod.request.PojoRequestChatUsers;
import com.melvimex.octopod.request.PojoRequestCommentPost;
import com.melvimex.octopod.request.PojoRequestConnectionRequest;
import com.melvimex.octopod.request.PojoRequestEvents;
import com.melvimex.octopod.request.PojoRequestGalleryAlbum;
import com.melvimex.octopod.request.PojoRequestLanguageMapping;
import com.melvimex.octopod.request.PojoRequestLogout;
import com.melvimex.octopod.request.PojoRequestSendConnection;
import com.melvimex.octopod.request.PojoRequestSignIn;
import com.melvimex.octopod.request.PojoRequestUserFollowers;
import com.melvimex.octopod.response.PojoAcademyFaculty;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.response.PojoAssignmentClass;
import com.melvimex.octopod.response.PojoConnectionFollowers;
import com.melvimex.octopod.response.PojoEventCalender;
import com.melvimex.octopod.response.PojoEvents;
import com.melvimex.octopod.response.PojoGalleryAlbum;
import com.melvimex.octopod.response.PojoLogout;
import com.melvimex.octopod.response.PojoSignIn;
import com.melvimex.octopod.response.PojoUnreadCount;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call the app makes to its server.
 */
public interface ApiInterface {

    /**
     * Sign-in has its own answer type, PojoSignIn. Eleven endpoints here answer with the shared
     * PojoApiGeneral instead, so a field added to that class shows up in every one of those
     * answers.
     */
    @POST("postSignIn")
    Call<PojoSignIn> postSignIn(@Body PojoRequestSignIn request);

    @POST("postLanguageMapping")
    Call<PojoApiGeneral> postLanguageMapping(@Body PojoRequestLanguageMapping request);

    @POST("postLogout")
    Call<PojoLogout> postLogout(@Body PojoRequestLogout request);

    /**
     * The unread count reuses the chat-users request type rather than a request of its own, so any
     * change to PojoRequestChatUsers also changes this body.
     */
    @POST("postUnreadCount")
    Call<PojoUnreadCount> postUnreadCount(@Body PojoRequestChatUsers request);

    @POST("postChangePin")
    Call<PojoApiGeneral> postChangePin(@Body PojoRequestChangePin request);

    @POST("postChangeMyInterest")
    Call<PojoApiGeneral> postChangeMyInterest(@Body PojoRequestChangeMyInterest request);

    @POST("postAcademyFaculty")
    Call<PojoAcademyFaculty> postAcademyFaculty(@Body PojoRequestAcademyFaculty request);

    @POST("postAssignmentClass")
    Call<PojoAssignmentClass> postAssignmentClass(@Body PojoRequestAssignmentClass request);

    @POST("postStudentAnnouncement")
    Call<PojoApiGeneral> postStudentAnnouncement(@Body PojoRequestAnnouncement request);

    /**
     * postEventUpdates and postEventCalender send the same PojoRequestEvents body and differ only
     * in path and answer type, so a field added to that request is sent to both.
     */
    @POST("postEventUpdates")
    Call<PojoEvents> postEventUpdates(@Body PojoRequestEvents request);

    @POST("postEventCalender")
    Call<PojoEventCalender> postEventCalender(@Body PojoRequestEvents request);

    @POST("postCommentFeed")
    Call<PojoApiGeneral> postCommentFeed(@Body PojoRequestCommentPost request);

    /**
     * The followers, pending and academic connection lists all post PojoRequestUserFollowers and
     * differ only in path and answer type.
     */
    @POST("postConnectionFollowers")
    Call<PojoConnectionFollowers> postConnectionFollowers(@Body PojoRequestUserFollowers request);

    @POST("postUserConnectionRespond")
    Call<PojoApiGeneral> postUserConnectionRespond(@Body PojoRequestConnectionRequest request);

    @POST("postSendConnection")
    Call<PojoApiGeneral> postSendConnection(@Body PojoRequestSendConnection request);

    @POST("postGalleryImages")
    Call<PojoGalleryAlbum> postGalleryImages(@Body PojoRequestGalleryAlbum request);

    // settings, invite and OctoStore
    @POST("postMyInterest")
    Call<com.melvimex.octopod.response.PojoSetUserInterestList> postMyInterest(@Body com.melvimex.octopod.request.PojoRequestMyInterest request);

    /**
     * These types are written with full names because they aren't imported above; importing them
     * would change nothing at runtime.
     */
    @POST("postOctoCashEarning")
    Call<com.melvimex.octopod.response.PojoOctoCashEarning> postOctoCashEarning(@Body com.melvimex.octopod.request.PojoRequestOctoCashEarning request);

    // connections, followers and chat

    @POST("postConnectionPending")
    Call<com.melvimex.octopod.response.PojoConnectionPending> postConnectionPending(@Body com.melvimex.octopod.request.PojoRequestUserFollowers request);

    @POST("postConnectionAcademic")
    Call<com.melvimex.octopod.response.PojoConnectionAcademic> postConnectionAcademic(@Body com.melvimex.octopod.request.PojoRequestUserFollowers request);

    // profile, pages, groups, galleries, events and educations

    @POST("postUserProfile")
    Call<com.melvimex.octopod.response.PojoUserProfile> postUserProfile(@Body com.melvimex.octopod.request.PojoRequestProfile request);

    /**
     * Pages, groups and galleries share the PojoRequestAbout body, so one request object can be
     * built once and sent to any of the three paths.
     */
    @POST("postUserPages")
    Call<com.melvimex.octopod.response.PojoUserPages> postUserPages(@Body com.melvimex.octopod.request.PojoRequestAbout request);

    @POST("postUserGroups")
    Call<com.melvimex.octopod.response.PojoUserGroups> postUserGroups(@Body com.melvimex.octopod.request.PojoRequestAbout request);

    @POST("postUserGalleries")
    Call<com.melvimex.octopod.response.PojoUserGalleries> postUserGalleries(@Body com.melvimex.octopod.request.PojoRequestAbout request);

    @POST("postGroupDetail")
    Call<com.melvimex.octopod.response.PojoGroupDetail> postGroupDetail(@Body com.melvimex.octopod.request.PojoRequestGroupDetail request);

    /**
     * PojoApiGeneral is written here in full but is the same class as the imported one used by the
     * other status-style endpoints.
     */
    @POST("postUserEducation")
    Call<com.melvimex.octopod.response.PojoApiGeneral> postUserEducation(@Body com.melvimex.octopod.request.PojoRequestUserEducation request);

    // feed detail, comments and search

    @POST("postLikeUser")
    Call<com.melvimex.octopod.response.PojoUserLikes> postLikeUser(@Body com.melvimex.octopod.request.PojoRequestLikeUser request);

    @POST("postFeedEventComments")
    Call<com.melvimex.octopod.response.PojoFeedComments> postFeedEventComments(@Body com.melvimex.octopod.request.PojoRequestFeedComments request);

    @POST("postSearch")
    Call<com.melvimex.octopod.response.PojoSearch> postSearch(@Body com.melvimex.octopod.request.PojoRequestSearch request);

    // academics, fees and attendance

    @POST("postLectureList")
    Call<com.melvimex.octopod.response.PojoLectureList> postLectureList(@Body com.melvimex.octopod.request.PojoRequestLectureList request);

    /**
     * Cancelling and transferring a lecture each take their own request type but answer with the
     * shared PojoApiGeneral.
     */
    @POST("postCancelLecture")
    Call<PojoApiGeneral> postCancelLecture(@Body com.melvimex.octopod.request.PojoRequestCancelLecture request);

    @POST("postTransferLecture")
    Call<PojoApiGeneral> postTransferLecture(@Body com.melvimex.octopod.request.PojoRequestTransferLecture request);

    @POST("postAcademyProfile")
    Call<com.melvimex.octopod.response.PojoAcademyProfile> postAcademyProfile(@Body com.melvimex.octopod.request.PojoRequestAcademyProfile request);

    /**
     * The yearly-fees lookup posts PojoRequestFees, a request type no other endpoint here uses.
     */
    @POST("postYearlyFees")
    Call<com.melvimex.octopod.response.PojoYearlyFees> postYearlyFees(@Body com.melvimex.octopod.request.PojoRequestFees request);

    @POST("postLectureStudents")
    Call<com.melvimex.octopod.response.PojoStudentLecture> postLectureStudents(@Body com.melvimex.octopod.request.PojoRequestLectureStudents request);

    /**
     * Submitting attendance answers only with PojoApiGeneral, so the caller gets no lecture or
     * student data back from this call.
     */
    @POST("postFAttendanceSubmit")
    Call<PojoApiGeneral> postFAttendanceSubmit(@Body com.melvimex.octopod.request.PojoRequestFAttendanceSubmit request);
}
