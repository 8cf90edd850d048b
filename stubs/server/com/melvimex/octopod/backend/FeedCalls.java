package com.melvimex.octopod.backend;

import static com.melvimex.octopod.backend.BackendServer.failure;
import static com.melvimex.octopod.backend.BackendServer.find;
import static com.melvimex.octopod.backend.BackendServer.str;
import static com.melvimex.octopod.backend.BackendServer.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The backend stand-in's answers to the calls about feeds, likes, comments and search.
 */
class FeedCalls {

    private final BackendServer server;

    FeedCalls(BackendServer server) {
        this.server = server;
        server.on("postLikeUser", this::likeUsers);
        server.on("postFeedEventComments", this::comments);
        server.on("postCommentFeed", this::postComment);
        server.on("postSearch", this::search);
    }

    /** A stored list, or an empty one when no seed has it. */
    private JsonArray list(String name) {
        JsonArray array = server.data().getAsJsonArray(name);
        return array == null ? new JsonArray() : array;
    }

    private JsonObject user(JsonElement userId) {
        return find(list("users"), "userId", userId.getAsString());
    }

    private JsonObject likeUsers(JsonObject request) {
        JsonObject feed = find(list("feeds"), "feedId", str(request, "feedId"));
        if (feed == null) {
            return failure("This feed is no longer available");
        }
        JsonArray users = new JsonArray();
        for (JsonElement userId : feed.getAsJsonArray("likes")) {
            JsonObject user = user(userId);
            JsonObject like = new JsonObject();
            like.add("userId", userId);
            like.add("displayName", user.get("userLoginName"));
            like.add("profilePic", user.get("profileImage"));
            users.add(like);
        }
        JsonObject answer = success("");
        answer.add("likeUsers", users);
        return answer;
    }

    private JsonObject comments(JsonObject request) {
        JsonArray comments = new JsonArray();
        for (JsonElement element : list("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (str(comment, "relationId").equals(str(request, "feedId"))
                    && str(comment, "commentType").equals(str(request, "commentType"))) {
                JsonObject author = user(comment.get("authorId"));
                JsonObject row = new JsonObject();
                row.add("userCommentId", comment.get("userCommentId"));
                row.add("comment", comment.get("comment"));
                row.add("commentAuthorId", comment.get("authorId"));
                row.add("commentAuthor", author.get("userLoginName"));
                row.add("commentAuthorProfilePic", author.get("profileImage"));
                row.add("commentedOn", comment.get("commentedOn"));
                comments.add(row);
            }
        }
        JsonObject answer = success("");
        answer.add("comments", comments);
        return answer;
    }

    /** Adds (userCommentId 0), deletes (isDelete 1) or edits one's own comment. */
    private JsonObject postComment(JsonObject request) {
        if (server.userOf(request) == null) {
            return failure("Unknown user");
        }
        JsonArray comments = list("comments");
        boolean delete = str(request, "isDelete").equals("1");
        if (!delete && str(request, "comment").isBlank()) {
            return failure("Write a comment first");
        }
        if (str(request, "userCommentId").equals("0")) {
            int id = 0;
            for (JsonElement element : comments) {
                id = Math.max(id, element.getAsJsonObject().get("userCommentId").getAsInt());
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("userCommentId", id + 1);
            comment.add("relationId", request.get("relationId"));
            comment.add("commentType", request.get("commentType"));
            comment.add("comment", request.get("comment"));
            comment.add("authorId", request.get("userId"));
            comment.addProperty("commentedOn", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            comments.add(comment);
            return success("Comment posted");
        }
        JsonObject comment = find(comments, "userCommentId", str(request, "userCommentId"));
        if (comment == null) {
            return failure("This comment is no longer there");
        }
        if (!str(comment, "authorId").equals(str(request, "userId"))) {
            return failure("Only its author can change a comment");
        }
        if (delete) {
            comments.remove(comment);
            return success("Comment deleted");
        }
        comment.add("comment", request.get("comment"));
        return success("Comment updated");
    }

    private JsonObject search(JsonObject request) {
        String keyword = str(request, "keyword").trim().toLowerCase();
        if (keyword.isEmpty()) {
            return failure("Enter a word to search for");
        }
        JsonObject data = new JsonObject();
        data.add("feeds", matches(keyword, "feeds", "feedId", "feedTitle", "coverImage"));
        data.add("events", matches(keyword, "events", "eventId", "eventTitle", "eventImage"));
        data.add("groups", matches(keyword, "groups", "groupId", "groupName", "groupImage"));
        data.add("pages", matches(keyword, "pages", "pageId", "pageName", "pageImage"));
        data.add("galleries", matches(keyword, "galleries", "galleryId>feedId", "galleryName>feedTitle",
                "coverImage"));
        data.add("explore", matches(keyword, "explore", "feedId", "feedTitle", "feedType"));
        data.add("contests", matches(keyword, "contests", "contestId", "contestTitle", "contestImage"));
        JsonObject answer = success("");
        answer.add("data", data);
        return answer;
    }

    /**
     * The items of a list whose name (the second key) holds the keyword, with the keys given
     * ("stored>answered" renames one).
     */
    private JsonArray matches(String keyword, String name, String... keys) {
        JsonArray hits = new JsonArray();
        for (JsonElement element : list(name)) {
            JsonObject item = element.getAsJsonObject();
            if (str(item, keys[1].split(">")[0]).toLowerCase().contains(keyword)) {
                JsonObject hit = new JsonObject();
                for (String key : keys) {
                    String[] names = key.split(">");
                    hit.add(names[names.length - 1], item.get(names[0]));
                }
                hits.add(hit);
            }
        }
        return hits;
    }
}
