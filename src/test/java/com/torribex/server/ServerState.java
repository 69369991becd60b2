package com.torribex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The tests' view of the replacement server's state: what its log, an SMS or its operator would show. */
public final class ServerState {
    /** The captcha the server issued for a phone number (it prints it to its log instead of sending an SMS). */
    public static String captcha(String phone) {
        synchronized (ApiServer.store) { return ApiServer.store.captchas.get(phone); }
    }

    public static JsonObject user(String phone) {
        return ApiServer.store.byPhone(phone);
    }

    /** A list of the state, e.g. "deviceReports". */
    public static JsonArray list(String key) {
        return ApiServer.store.arr(key);
    }

    /** The latest record of a list of the state, e.g. "chats". */
    public static JsonObject last(String key) {
        JsonArray a = list(key);
        return a.get(a.size() - 1).getAsJsonObject();
    }

    /** The version record public/check-verison answers with. */
    public static JsonObject version() {
        return ApiServer.store.root.getAsJsonObject("version");
    }

    /** The switches public/check-verison answers with as its config (e.g. the review switch aosOn). */
    public static JsonObject appConfig() {
        return ApiServer.store.root.getAsJsonObject("appConfig");
    }

    /** The config record the login answers carry (what the operator switches, e.g. teenagerModeStart). */
    public static JsonObject config() {
        return ApiServer.store.config();
    }

    /** A one-host live room (type 1) the operator opens for a host, like the seeded one; its id. */
    public static long openLiveRoom(long ownerId, String name) {
        synchronized (ApiServer.store) {
            JsonObject r = J.o("roomId", ApiServer.store.next(), "name", name, "ownerId", ownerId, "roomType", 1, "photo", "", "notice", "", "seatNum", 1, "password", "", "createTime", Store.now());
            ApiServer.store.arr("rooms").add(r);
            RoomRoutes.open(ApiServer.store, r);
            return J.l(r, "roomId");
        }
    }

    /** The operator approves the user's host application: the account becomes a host of the applied type and the IM admin tells the app. */
    public static void approveBigv(String phone) {
        synchronized (ApiServer.store) {
            JsonObject u = user(phone), a = u.getAsJsonObject("bigvApply");
            a.addProperty("status", 1); u.addProperty("categoryId", 2); u.addProperty("isCelebrityReviewing", 0);
            ApiServer.store.notify(J.l(u, "userId"), "authSuccess", J.o("bigv_type", J.i(a, "bigvType")));
        }
    }

    /** The server prompts a host to greet with one key: the IM admin's greetingPop notice (nothing in the app's code says
     *  when the server sends it, so a test sends it as the server's schedule or its operator would). */
    public static void greetingPop(String phone) {
        synchronized (ApiServer.store) { ApiServer.store.notify(J.l(user(phone), "userId"), "greetingPop", new JsonObject()); }
    }

    /** The IM messages the server holds for a user's one-to-one conversations, sent to that user. */
    public static java.util.List<JsonObject> imTo(String phone) {
        String me = J.s(config(), "identifierPre") + J.l(user(phone), "userId");
        java.util.List<JsonObject> r = new java.util.ArrayList<>();
        synchronized (ImStore.class) { for (JsonObject m : ImStore.records) if (J.i(m, "convType") == 1 && me.equals(J.s(m, "to"))) r.add(m); }
        return r;
    }
}
