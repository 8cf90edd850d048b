package com.melvimex.octopod.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's answers to the calls about connections, followers and chat.
 */
class ConnectionCalls {

    private static final int PAGE_SIZE = 10;

    private final BackendServer server;

    ConnectionCalls(BackendServer server) {
        this.server = server;
        server.on("postConnectionFollowers", this::followers);
        server.on("postConnectionPending", this::pending);
        server.on("postConnectionAcademic", this::academic);
        server.on("postUserConnectionRespond", this::respond);
        server.on("postSendConnection", this::sendConnection);
    }

    /** A page of a person's connections or a page's followers (types Page*), those the user shares for *Mutual. */
    private JsonObject followers(JsonObject request) {
        if (server.userOf(request) == null) {
            return BackendServer.failure("Unknown user");
        }
        int relationId = request.get("relationId").getAsInt();
        String type = BackendServer.str(request, "type");
        List<Integer> ids = new ArrayList<>();
        if (type.startsWith("Page")) {
            for (JsonElement element : array("pageFollowers")) {
                if (element.getAsJsonObject().get("pageId").getAsInt() == relationId) {
                    ids.add(element.getAsJsonObject().get("userId").getAsInt());
                }
            }
        } else {
            ids = connectionsOf(relationId);
        }
        if (type.endsWith("Mutual")) {
            ids.retainAll(connectionsOf(request.get("userId").getAsInt()));
        }
        String search = BackendServer.str(request, "search").toLowerCase();
        JsonArray friends = new JsonArray();
        for (int id : ids) {
            JsonObject person = person(id, 0);
            if (person.get("displayName").getAsString().toLowerCase().contains(search)) {
                friends.add(person);
            }
        }
        return page(friends, request);
    }

    /** The requests the user received (UserPending) or sent (UserSent), a page at a time. */
    private JsonObject pending(JsonObject request) {
        int userId = request.get("userId").getAsInt();
        boolean sent = "UserSent".equals(BackendServer.str(request, "type"));
        JsonArray friends = new JsonArray();
        for (JsonElement element : array("connectionRequests")) {
            JsonObject ask = element.getAsJsonObject();
            if (ask.get(sent ? "fromUserId" : "toUserId").getAsInt() == userId) {
                friends.add(person(ask.get(sent ? "toUserId" : "fromUserId").getAsInt(), ask.get("ffId").getAsInt()));
            }
        }
        return page(friends, request);
    }

    /** People of the user's academy that the user is neither connected with nor asked or asked by. */
    private JsonObject academic(JsonObject request) {
        JsonObject user = server.userOf(request);
        JsonArray friends = new JsonArray();
        for (JsonElement element : array("users")) {
            JsonObject other = element.getAsJsonObject();
            int id = other.get("userId").getAsInt();
            if (BackendServer.str(other, "academyId").equals(BackendServer.str(user, "academyId"))
                    && id != user.get("userId").getAsInt() && !related(user.get("userId").getAsInt(), id)) {
                friends.add(person(id, 0));
            }
        }
        JsonObject answer = BackendServer.success("");
        answer.add("friends", friends);
        return answer;
    }

    /** Accepted: the requester becomes a connection; either way the request goes. */
    private JsonObject respond(JsonObject request) {
        JsonObject ask = BackendServer.find(array("connectionRequests"), "ffId", BackendServer.str(request, "requestId"));
        if (ask == null || ask.get("toUserId").getAsInt() != request.get("userId").getAsInt()) {
            return BackendServer.failure("This request is no longer pending");
        }
        array("connectionRequests").remove(ask);
        if ("Accepted".equals(BackendServer.str(request, "response"))) {
            JsonObject connection = new JsonObject();
            connection.add("userId", ask.get("toUserId"));
            connection.add("connectionId", ask.get("fromUserId"));
            array("connections").add(connection);
            return BackendServer.success("Connection request accepted");
        }
        return BackendServer.success("Connection request rejected");
    }

    /** A new request from the user to connectionId, refused when the two are already related. */
    private JsonObject sendConnection(JsonObject request) {
        int userId = request.get("userId").getAsInt(), otherId = request.get("connectionId").getAsInt();
        if (related(userId, otherId)) {
            return BackendServer.failure("You are already connected or a request is pending");
        }
        int ffId = 0;
        for (JsonElement element : array("connectionRequests")) {
            ffId = Math.max(ffId, element.getAsJsonObject().get("ffId").getAsInt());
        }
        JsonObject ask = new JsonObject();
        ask.addProperty("ffId", ffId + 1);
        ask.addProperty("fromUserId", userId);
        ask.addProperty("toUserId", otherId);
        array("connectionRequests").add(ask);
        return BackendServer.success("Connection request sent");
    }

    private boolean related(int userId, int otherId) {
        for (JsonElement element : array("connectionRequests")) {
            JsonObject ask = element.getAsJsonObject();
            int from = ask.get("fromUserId").getAsInt(), to = ask.get("toUserId").getAsInt();
            if (from == userId && to == otherId || from == otherId && to == userId) {
                return true;
            }
        }
        return connectionsOf(userId).contains(otherId);
    }

    /** Whom the user is connected with, either way round, in the order the connections were made. */
    private List<Integer> connectionsOf(int userId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement element : array("connections")) {
            int one = element.getAsJsonObject().get("userId").getAsInt();
            int other = element.getAsJsonObject().get("connectionId").getAsInt();
            if (one == userId) {
                ids.add(other);
            } else if (other == userId) {
                ids.add(one);
            }
        }
        return ids;
    }

    /** A list row: the person's id, name and picture, and the request's id when there is one. */
    private JsonObject person(int userId, int ffId) {
        JsonObject user = BackendServer.find(array("users"), "userId", String.valueOf(userId));
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.add("displayName", user.get("userLoginName"));
        row.add("profilePic", user.get("profileImage"));
        if (ffId != 0) {
            row.addProperty("FFID", ffId);
        }
        return row;
    }

    /** The request's page (from 0) of the rows, PAGE_SIZE a page, as "friends". */
    private static JsonObject page(JsonArray rows, JsonObject request) {
        int from = request.get("page").getAsInt() * PAGE_SIZE;
        JsonArray friends = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) {
            friends.add(rows.get(i));
        }
        JsonObject answer = BackendServer.success("");
        answer.add("friends", friends);
        return answer;
    }

    private JsonArray array(String key) {
        return server.data().getAsJsonArray(key);
    }
}
