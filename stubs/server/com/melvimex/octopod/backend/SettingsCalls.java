package com.melvimex.octopod.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's answers to the calls about settings, interests, PIN and OctoCash.
 */
class SettingsCalls {

    private final BackendServer server;

    SettingsCalls(BackendServer server) {
        this.server = server;
        server.on("postChangePin", this::changePin);
        server.on("postMyInterest", this::myInterest);
        server.on("postChangeMyInterest", this::changeMyInterest);
        server.on("postOctoCashEarning", this::octoCashEarning);
    }

    /** Sets the user's new PIN, the one sign-in checks, when the old one is right. */
    private JsonObject changePin(JsonObject request) {
        JsonObject user = server.userOf(request);
        if (user == null) {
            return BackendServer.failure("Unknown user");
        }
        if (!BackendServer.str(user, "pin").equals(BackendServer.str(request, "oldPin"))) {
            return BackendServer.failure("The old PIN is incorrect");
        }
        user.addProperty("pin", BackendServer.str(request, "newPin"));
        return BackendServer.success("PIN changed");
    }

    /** Every interest category, currentStatus 1 for those the user has chosen. */
    private JsonObject myInterest(JsonObject request) {
        if (server.userOf(request) == null) {
            return BackendServer.failure("Unknown user");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : server.data().getAsJsonArray("interests")) {
            JsonObject interest = element.getAsJsonObject().deepCopy();
            interest.addProperty("currentStatus", chosen(request.get("userId").getAsInt(),
                    interest.get("interestId").getAsInt()) != null ? 1 : 0);
            list.add(interest);
        }
        JsonObject answer = BackendServer.success("");
        answer.add("interestList", list);
        return answer;
    }

    /** Replaces the user's chosen interests by those sent with currentStatus 1. */
    private JsonObject changeMyInterest(JsonObject request) {
        if (server.userOf(request) == null) {
            return BackendServer.failure("Unknown user");
        }
        int userId = request.get("userId").getAsInt();
        JsonArray chosen = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("userInterest")) {
            if (element.getAsJsonObject().get("currentStatus").getAsInt() == 1) {
                chosen.add(element.getAsJsonObject().get("interestId"));
            }
        }
        if (chosen.size() == 0) {
            return BackendServer.failure("Select at least one interest");
        }
        JsonArray rows = server.data().getAsJsonArray("userInterests");
        for (JsonObject row; (row = chosen(userId, -1)) != null; ) {
            rows.remove(row);
        }
        for (JsonElement interestId : chosen) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.add("interestId", interestId);
            rows.add(row);
        }
        return BackendServer.success("Interests saved");
    }

    /** The user's row choosing that interest (any interest for -1), or null. */
    private JsonObject chosen(int userId, int interestId) {
        for (JsonElement element : server.data().getAsJsonArray("userInterests")) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId
                    && (interestId == -1 || row.get("interestId").getAsInt() == interestId)) {
                return row;
            }
        }
        return null;
    }

    /** The OctoCash the user has earned. */
    private JsonObject octoCashEarning(JsonObject request) {
        if (server.userOf(request) == null) {
            return BackendServer.failure("Unknown user");
        }
        JsonArray earnings = new JsonArray();
        for (JsonElement element : server.data().getAsJsonArray("octoCashEarnings")) {
            if (element.getAsJsonObject().get("userId").getAsInt() == request.get("userId").getAsInt()) {
                earnings.add(element);
            }
        }
        JsonObject answer = BackendServer.success("");
        answer.add("earnings", earnings);
        return answer;
    }
}
