package com.melvimex.octopod.backend;

import static com.melvimex.octopod.backend.BackendServer.failure;
import static com.melvimex.octopod.backend.BackendServer.find;
import static com.melvimex.octopod.backend.BackendServer.str;
import static com.melvimex.octopod.backend.BackendServer.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The backend stand-in's answers to the calls about profiles, pages, groups, galleries, events and educations.
 * A profile's pages, galleries and events are those it owns (ownerId), its groups those it is a member of
 * (members); page ids never match user ids, so a page's own lists are empty.
 */
class ProfileCalls {

    private static final String[] EDUCATION_FIELDS = {"schoolCollege", "degree", "fieldOfStudy", "grade",
            "passingYear", "description"};

    private final BackendServer server;

    ProfileCalls(BackendServer server) {
        this.server = server;
        server.on("postUserProfile", this::profile);
        server.on("postUserPages", request -> list(request, "pages"));
        server.on("postUserGroups", request -> list(request, "groups"));
        server.on("postUserGalleries", request -> list(request, "galleries"));
        server.on("postGalleryImages", this::galleryImages);
        server.on("postGroupDetail", this::groupDetail);
        server.on("postUserEducation", this::education);
    }

    private JsonArray data(String name) {
        return server.data().getAsJsonArray(name);
    }

    /** The items of the named list whose key holds the value, or whose key list contains it. */
    private JsonArray where(String name, String key, String value) {
        JsonArray items = new JsonArray();
        for (JsonElement element : data(name)) {
            JsonElement field = element.getAsJsonObject().get(key);
            Iterable<JsonElement> values = field == null ? List.of()
                    : field.isJsonArray() ? field.getAsJsonArray() : List.of(field);
            for (JsonElement one : values) {
                if (one.getAsString().equals(value)) {
                    items.add(element);
                }
            }
        }
        return items;
    }

    private JsonObject profile(JsonObject request) {
        String profileId = str(request, "profileId");
        JsonObject owner = "Page".equals(str(request, "profileType"))
                ? find(data("pages"), "pageId", profileId) : find(data("users"), "userId", profileId);
        if (owner == null) {
            return failure("This profile is not available");
        }
        JsonObject answer = success("");
        answer.add("profileName", owner.has("pageName") ? owner.get("pageName") : owner.get("userLoginName"));
        answer.add("profileImage", owner.has("pageImage") ? owner.get("pageImage") : owner.get("profileImage"));
        answer.add("events", where("events", "ownerId", profileId));
        answer.add("educations", where("educations", "userId", profileId));
        return answer;
    }

    private JsonObject list(JsonObject request, String name) {
        JsonObject answer = success("");
        answer.add(name, where(name, name.equals("groups") ? "members" : "ownerId", str(request, "relationId")));
        return answer;
    }

    private JsonObject galleryImages(JsonObject request) {
        JsonObject gallery = find(data("galleries"), "galleryId", str(request, "galleryId"));
        if (gallery == null) {
            return failure("This gallery is not available");
        }
        JsonArray images = new JsonArray();
        for (JsonElement url : gallery.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.add("imageUrl", url);
            images.add(image);
        }
        JsonObject answer = success("");
        answer.add("galleryImages", images);
        return answer;
    }

    private JsonObject groupDetail(JsonObject request) {
        JsonObject group = find(data("groups"), "groupId", str(request, "groupId"));
        if (group == null) {
            return failure("This group is not available");
        }
        JsonArray members = new JsonArray();
        for (JsonElement memberId : group.getAsJsonArray("members")) {
            JsonObject user = find(data("users"), "userId", memberId.getAsString());
            JsonObject member = new JsonObject();
            member.add("userLoginName", user.get("userLoginName"));
            member.add("profileImage", user.get("profileImage"));
            members.add(member);
        }
        JsonObject answer = success("");
        answer.add("groupName", group.get("groupName"));
        answer.add("groupImage", group.get("groupImage"));
        answer.add("members", members);
        return answer;
    }

    /** ueId 0 adds an education to the user's; another ueId updates that one, if it is the user's. */
    private JsonObject education(JsonObject request) {
        String userId = str(request, "userId");
        int ueId = request.get("ueId").getAsInt();
        JsonObject education;
        if (ueId == 0) {
            int next = 1;
            for (JsonElement element : data("educations")) {
                next = Math.max(next, element.getAsJsonObject().get("ueId").getAsInt() + 1);
            }
            education = new JsonObject();
            education.addProperty("ueId", next);
            education.addProperty("userId", Integer.parseInt(userId));
            data("educations").add(education);
        } else {
            education = find(where("educations", "userId", userId), "ueId", String.valueOf(ueId));
            if (education == null) {
                return failure("This education is not yours to edit");
            }
        }
        for (String field : EDUCATION_FIELDS) {
            education.add(field, request.get(field));
        }
        return success(ueId == 0 ? "Education added" : "Education updated");
    }
}
