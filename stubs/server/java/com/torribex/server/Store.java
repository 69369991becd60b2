// Part of the API server stand-in: the in-memory state, seeded from stubs/server/data/seed.json
// (path from -Dvchat.server.seed, else found from the working directory or the class files upward).
package com.torribex.server;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public final class Store {
    final JsonObject root;
    final Map<String, String> captchas = new HashMap<>();
    long seq = 100000;

    Store(JsonObject root) { this.root = root; for (JsonObject u : users()) seq = Math.max(seq, J.l(u, "userId")); }

    static Store load() throws IOException {
        Path p = Paths.get(System.getProperty("vchat.server.seed", "stubs/server/data/seed.json")).toAbsolutePath();
        List<Path> starts = new ArrayList<>(List.of(Paths.get("").toAbsolutePath()));
        try { starts.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI())); } catch (Exception ignored) { }
        for (Path start : starts) for (Path d = start; !Files.exists(p) && d != null; d = d.getParent()) p = d.resolve("stubs/server/data/seed.json");
        try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) { return new Store(JsonParser.parseReader(r).getAsJsonObject()); }
    }

    long next() { return ++seq; }
    static long skew;   // seconds the server's clock runs ahead (ApiServer.advanceClock)
    static long now() { return System.currentTimeMillis() / 1000 + skew; }
    static String date(long sec) { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sec * 1000)); }

    JsonArray arr(String k) { return J.arr(root, k); }
    List<JsonObject> all(String k) { return J.list(arr(k)); }
    JsonObject config() { return J.obj(root, "config"); }
    List<JsonObject> users() { return all("users"); }

    JsonObject find(String k, String idKey, long id) {
        for (JsonObject o : all(k)) if (J.l(o, idKey) == id) return o;
        return null;
    }

    JsonObject user(long id) { return find("users", "userId", id); }
    JsonObject must(long id) { JsonObject u = user(id); if (u == null) throw new ApiServer.Err(1, "no such user " + id); return u; }

    JsonObject byPhone(String phone) {
        for (JsonObject u : users()) if (!phone.isEmpty() && phone.equals(J.s(u, "phoneNumber"))) return u;
        return null;
    }

    /** A new ordinary account with the seed's defaults. */
    JsonObject newUser(String phone, String password, String nickname, String avatar, int sex) {
        long id = next();
        JsonObject u = J.with(J.obj(root, "newUser"), "userId", id, "id", id, "phoneNumber", phone, "password", password,
                "nickname", nickname.isEmpty() ? "user" + id : nickname, "avatar", avatar, "sex", sex, "regTime", now(), "isNew", 1, "mangguoId", String.valueOf(id));
        arr("users").add(u);
        return u;
    }

    /** A fresh session key for u. */
    String login(JsonObject u) {
        String key = UUID.randomUUID().toString().replace("-", "");
        if (!J.s(u, "userKey").isEmpty()) J.arr(u, "oldKeys").add(J.s(u, "userKey"));
        u.addProperty("userKey", key);
        u.addProperty("sig", "sig-" + key.substring(0, 8));
        u.addProperty("online", 1);
        return key;
    }

    /** Profile fields anyone may see; the own record adds PRIVATE. */
    static final String[] PUBLIC = {"userId", "nickname", "avatar", "sex", "categoryId", "isBigv", "bigvType", "nobleId", "queenId", "level", "online", "topic", "province", "city",
            "birthday", "constellation", "identity", "height", "weight", "country", "vcoinPerMinute", "nobleVcoinPerMinute", "isOneFree", "photos", "figureTags", "commentTags",
            "audioUrl", "audioTime", "goodId", "mangguoId", "decora", "decoraCard", "decoraSay", "isNew", "isLimitCamera", "wxSwitch", "costTotal", "auditAvatar", "isOfficial", "roomId"};
    static final String[] PRIVATE = {"userKey", "sig", "phoneNumber", "myVcoinAmount", "myDiamondAmount", "banned", "disabledContent", "isChild", "canEditSex", "canGreetingCount",
            "isCelebrityReviewing", "hadCancel", "greetSwitch", "isOpenNewGift", "isRomanceKey", "bigvHideIntimacy", "roomInvisable", "intimateInvisible", "intimacyIsHide", "nobleLoginNotice", "nobleRechargeNotice", "isShieldGameNotice", "notSendGameNotice", "publicPwd",
            "goodIdOverTime", "isNoDisturbing", "regTime", "wxNumber", "isSuperManager"};  // never oldKeys, password

    /** What others see of an account; focused/isFocus = the viewer follows it. */
    JsonObject pub(JsonObject u, JsonObject viewer) {
        JsonObject r = J.pick(u, PUBLIC);
        r.addProperty("id", J.l(u, "userId"));
        if (!r.has("decoraCard")) r.add("decoraCard", J.o("decorationId", 0, "staticUrl", "", "dynamicUrl", ""));   // no card worn: the profile card reads an empty one
        if (!r.has("mangguoId")) r.addProperty("mangguoId", String.valueOf(J.l(u, "userId")));   // the shown id: the account's own unless given
        r.addProperty("fansNum", fans(J.l(u, "userId")).size());
        r.addProperty("focusNum", J.arr(u, "focus").size());
        if (viewer != null) {
            boolean f = J.contains(J.arr(viewer, "focus"), J.l(u, "userId")), b = J.contains(J.arr(viewer, "black"), J.l(u, "userId"));
            r.addProperty("focused", f ? 1 : 0);
            r.addProperty("isFocus", f);
            r.addProperty("inMyBlack", b);
            r.addProperty("blackList", b ? 1 : 0);
        }
        return r;
    }

    /** The caller's own record. */
    JsonObject mine(JsonObject u) {
        JsonObject r = pub(u, null);
        for (java.util.Map.Entry<String, JsonElement> e : J.pick(u, PRIVATE).entrySet()) r.add(e.getKey(), e.getValue());
        r.addProperty("userKey", J.s(u, "userKey"));
        r.addProperty("friendNum", friends(u).size());
        r.addProperty("canSendNoticeMinNobleId", J.i(config(), "canSendNoticeMinNobleId"));   // the lowest noble that sends notices
        if (!r.has("goodId")) r.addProperty("goodId", "");
        JsonObject b = J.pick(u, "wxNumber", "identity", "birthday", "province", "city", "constellation", "phoneNumber", "photos", "vcoinPerMinute", "weight", "height", "country", "isRomanceKey", "isOneFree", "figureTags", "inWxWhiteList", "wxSwitch", "bigvType");
        b.addProperty("userId", J.l(u, "userId"));
        r.add("bigv", b);
        r.add("myFansCard", J.o("cardName", J.s(u, "cardName"), "auditCardName", J.s(u, "cardName"), "isAudit", 1));   // renamed at once: no review pending
        return r;
    }

    List<JsonObject> fans(long id) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject u : users()) if (J.contains(J.arr(u, "focus"), id)) r.add(u);
        return r;
    }

    List<JsonObject> friends(JsonObject me) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject u : fans(J.l(me, "userId"))) if (J.contains(J.arr(me, "focus"), J.l(u, "userId"))) r.add(u);
        return r;
    }

    boolean isBigv(JsonObject u) { return J.i(u, "categoryId") > 1; }

    List<JsonObject> bigvs() {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject u : users()) if (isBigv(u)) r.add(u);
        return r;
    }

    /** Takes coins from u (errorCode 603 when short) and writes a wallet record. */
    JsonObject spend(JsonObject u, long coins, String what) {
        if (coins <= 0) return null;
        if (J.l(u, "myVcoinAmount") < coins) throw new ApiServer.Err(603, "not enough coins");
        J.add(u, "myVcoinAmount", -coins);
        return record(u, -coins, what);
    }

    /** Credits a big-V's diamonds (income) and writes a record. */
    JsonObject earn(JsonObject u, long diamonds, String what) {
        if (diamonds <= 0) return null;
        J.add(u, "myDiamondAmount", diamonds);
        return record(u, diamonds, what);
    }

    /** Names the other party (the coin log's toUser) on a record that spend, earn or record wrote (null: none written). */
    static void peer(JsonObject record, long peer) { if (record != null) record.addProperty("peerId", peer); }

    JsonObject record(JsonObject u, long amount, String what) {
        JsonObject r = J.o("id", next(), "amount", amount, "vcoin", amount, "title", what, "content", what, "cdate", date(now()), "time", now());
        J.arr(u, "records").add(r);
        return r;
    }

    /** The record in list k whose idKey equals the request field, or errorCode 1. */
    JsonObject get(String k, String idKey, long id) {
        JsonObject o = find(k, idKey, id);
        if (o == null) throw new ApiServer.Err(1, "not found: " + k + " " + id);
        return o;
    }

    /** Notice types the app reads from the admin's text messages; the others come as custom elements. */
    static final Set<String> TEXT_NOTICES = Set.of("noticeOfflineCallNew", "LiveStartNotice", "BigvLoginNotice", "RoomSupport", "LeaveSeat", "RoomSupportRedHot");

    /** A notice from the IM admin account to one user. */
    void notify(long toUserId, String type, JsonObject data) {
        JsonObject n = J.o("type", type, "data", data);
        ImStore.post(J.s(config(), "imAdmin"), 1, J.s(config(), "identifierPre") + toUserId, TEXT_NOTICES.contains(type) ? ImStore.text(n) : ImStore.custom(n));
    }
}
