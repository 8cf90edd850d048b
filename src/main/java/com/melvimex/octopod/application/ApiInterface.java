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

    @POST("postSignIn")
    Call<PojoSignIn> postSignIn(@Body PojoRequestSignIn request);

    @POST("postLanguageMapping")
    Call<PojoApiGeneral> postLanguageMapping(@Body PojoRequestLanguageMapping request);

    @POST("postLogout")
    Call<PojoLogout> postLogout(@Body PojoRequestLogout request);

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

    @POST("postEventUpdates")
    Call<PojoEvents> postEventUpdates(@Body PojoRequestEvents request);

    @POST("postEventCalender")
    Call<PojoEventCalender> postEventCalender(@Body PojoRequestEvents request);

    @POST("postCommentFeed")
    Call<PojoApiGeneral> postCommentFeed(@Body PojoRequestCommentPost request);

    @POST("postConnectionFollowers")
    Call<PojoConnectionFollowers> postConnectionFollowers(@Body PojoRequestUserFollowers request);

    @POST("postUserConnectionRespond")
    Call<PojoApiGeneral> postUserConnectionRespond(@Body PojoRequestConnectionRequest request);

    @POST("postSendConnection")
    Call<PojoApiGeneral> postSendConnection(@Body PojoRequestSendConnection request);

    @POST("postGalleryImages")
    Call<PojoGalleryAlbum> postGalleryImages(@Body PojoRequestGalleryAlbum request);

    // settings, invite and OctoStore

    // connections, followers and chat

    // profile, pages, groups, galleries, events and educations

    // feed detail, comments and search

    // academics, fees and attendance
}
