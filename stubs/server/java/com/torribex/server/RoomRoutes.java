// Part of the API server stand-in: live rooms (single host), multi-person rooms and free rooms: list, create,
// join/leave, seats, mic, managers, mute, kick, notice, rankings, room messages (through the room's IM group).
package com.torribex.server;

import com.google.gson.*;

import java.util.*;

import static com.torribex.server.ApiServer.*;

final class RoomRoutes {
    static void register() {
        route("room/list", q -> { JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject x : live(q)) r.add(card(q, x, me)); return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size())); });
        route("room/change-room-list", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : live(q)) r.add(J.o("roomId", J.l(x, "roomId"), "roomType", J.i(x, "roomType"), "bigvId", J.l(x, "ownerId"), "background", J.s(x, "photo"), "miniBackground", J.s(x, "photo")));
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        for (String p : new String[]{"live/join", "room/join", "free-room/join"}) route(p, q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); return join(q, r, me, q.s("password")); });
        route("room/change-room", q -> { JsonObject me = q.me(); for (JsonObject x : q.st.all("rooms")) J.remove(J.arr(x, "members"), J.l(me, "userId")); return join(q, room(q, q.l("destRoomId")), me, ""); });
        H leave = q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); leave(q, r, me); return summary(q, r, me); };
        for (String p : new String[]{"room/leave", "live/leave", "free-room/leave"}) route(p, leave);
        H close = q -> {
            JsonObject me = q.me(), r = room(q, q.l("roomId"));
            if (J.l(r, "ownerId") != J.l(me, "userId") && !manager(r, me)) throw new Err(1, "only the owner closes the room");
            r.addProperty("closed", true); r.addProperty("closeTime", Store.now());
            ImStore.dropGroup(J.s(r, "groupId"));   // the app closes the room when its group is dismissed
            JsonObject s = summary(q, r, me);
            r.add("members", new JsonArray());
            return s;
        };
        for (String p : new String[]{"live/close", "free-room/close"}) route(p, close);
        route("room/get-close-room-data", q -> { JsonObject me = q.me(); return summary(q, q.st.get("rooms", "roomId", q.l("roomId")), me); });
        route("live/get-create", q -> { JsonObject me = q.me(); return J.o("maxVcoin", J.a(List.of(0, 100, 500, 1000)), "openType", q.st.isBigv(me) ? 3 : 2, "protocolName", "liveProtocol"); });   // a host may open a more-video room or a chat room (3), anyone else a chat room (2)
        // a host's "more video room": a four-seat multi-person room (type 2), which the app then joins through room/join
        route("room/bigv-create-room", q -> { JsonObject me = q.me(); if (!q.st.isBigv(me)) throw new Err(1, "only hosts open live rooms"); return join(q, create(q, me, 2, q.s("name"), 4, ""), me, ""); });
        route("free-room/post-create", q -> { JsonObject me = q.me(); JsonObject r = create(q, me, 3, q.s("name"), Math.max(1, q.i("seatNum") - 1), q.s("password")); r.addProperty("autoInvite", q.i("autoInvite")); return join(q, r, me, q.s("password")); });   // seatNum counts the owner's seat (9 or 4), as seeded rooms' seats do
        route("free-room/change-param", q -> {
            JsonObject me = q.me(), r = owned(q, me);
            if (q.has("password")) r.addProperty("password", q.s("password"));
            if (q.i("type") == 2) resize(r, q.i("seatNum") - 1);   // type 2: the seat count as the app counts it, the host's seat with the others (9 or 4)
            if (q.has("roomType")) r.addProperty("roomType", q.i("roomType"));
            ImStore.post(ImStore.server(), 2, J.s(r, "groupId"), J.o("type", "free-room-change-param", "data", J.o("type", q.i("type") == 2 ? 2 : 0, "roomId", J.l(r, "roomId"), "seatNum", J.arr(r, "seats").size(), "imageUrl", J.s(r, "photo"), "hasPassword", !J.s(r, "password").isEmpty())));   // the app re-lays the seats on type 2 (and reloads the background, imageUrl)
            update(q, r, "free-room-update-data");
            return null;
        });
        route("free-room/set-auto-invite", q -> { JsonObject me = q.me(); owned(q, me).addProperty("autoInvite", q.i("operate")); return null; });
        H rename = q -> { JsonObject me = q.me(), r = owned(q, me); if (q.s("name").isBlank()) throw new Err(1, "empty name"); r.addProperty("name", q.s("name")); update(q, r, "live-update-name"); return null; };
        route("room/update-name", rename); route("live/update-name", rename);
        route("room/get-room-notice", q -> { q.me(); return J.o("notice", J.s(room(q, q.l("roomId")), "notice")); });
        route("public/room-notice", q -> { q.me(); return J.o("notice", J.s(room(q, q.l("liveId")), "notice")); });
        route("room/update-room-notice", q -> { JsonObject me = q.me(), r = owned(q, me); r.addProperty("notice", q.s("notice")); update(q, r, "room-UpdateData"); return null; });

        // seats and mic
        H goSeat = q -> {
            JsonObject me = q.me(), r = room(q, q.l("roomId")); long uid = J.l(me, "userId");
            if (q.i("operate") == 0 || q.i("operate") == 2) { unseat(r, uid); update(q, r, "room-UpdateData"); return null; }
            JsonObject seat = q.i("seat") == 0 && J.l(seat(r, 0), "userId") != uid ? free(r, uid) : seat(r, q.i("seat"));   // seat 0 from anyone but the host: a seat the server picks (an invitation's Accept)
            if (J.l(seat, "userId") != 0 && J.l(seat, "userId") != uid) throw new Err(1, "seat taken");
            if (J.i(seat, "seatLock") == 1) throw new Err(1, "seat locked");
            unseat(r, uid); seat.addProperty("userId", uid); seat.addProperty("micOn", 1);
            update(q, r, "room-UpdateData");
            return null;
        };
        route("room/go-to-seat", goSeat); route("free-room/go-to-seat", goSeat);
        route("v1/room/leave-seat", q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); if (q.i("seatId") == -1 && seatOf(r, J.l(me, "userId")) == null) return null; JsonObject s = seat(r, q.i("seatId")); if (J.l(s, "userId") != J.l(me, "userId") && !manager(r, me)) throw new Err(1, "not your seat"); s.addProperty("userId", 0); update(q, r, "room-UpdateData"); return null; });
        route("room/set-to-seat", q -> {
            JsonObject me = q.me(), r = room(q, q.l("roomId")); long to = q.l("toUserId"); mustManage(r, me);
            unseat(r, to);
            if (q.i("operate") == 1) { JsonObject free = free(r, to); free.addProperty("userId", to); free.addProperty("micOn", 1); }
            q.st.notify(to, "room-set-to-seat", J.o("roomId", J.l(r, "roomId"), "type", q.i("operate"), "toUserId", to, "bigvId", J.l(r, "ownerId"), "fromUser", q.st.pub(me, null),
                    "fromRoom", J.o("roomId", J.l(r, "roomId"), "roomName", J.s(r, "name"), "roomType", J.i(r, "roomType"))));
            update(q, r, "room-UpdateData");
            return null;
        });
        route("free-room/set-seat-lock", q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); mustManage(r, me); seat(r, q.i("seatId")).addProperty("seatLock", q.i("operate")); update(q, r, "free-room-update-data"); return null; });
        H mic = q -> {
            JsonObject me = q.me(), r = room(q, q.l("roomId")); long to = q.l("toUserId") == 0 ? J.l(me, "userId") : q.l("toUserId");
            if (to != J.l(me, "userId")) mustManage(r, me);
            for (JsonObject s : J.list(J.arr(r, "seats"))) if (J.l(s, "userId") == to) s.addProperty("micOn", q.i("micOpen"));
            update(q, r, "room-UpdateData");
            return null;
        };
        route("room/open-mic", mic); route("live/open-mic", mic);
        route("free-room/open-video", q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); for (JsonObject s : J.list(J.arr(r, "seats"))) if (J.l(s, "userId") == q.l("toUserId")) s.addProperty("openVideo", q.i("operate")); update(q, r, "free-room-update-data"); return null; });

        // management
        H mgr = q -> {   // the group is told whose admin role changed, as LiveRoomManagerOperateEvent reads it, and its member takes the role
            JsonObject me = q.me(), r = owned(q, me); long to = q.l("toUserId"); J.remove(J.arr(r, "managers"), to); if (q.i("operate") == 1) J.arr(r, "managers").add(to);
            ImStore.role(J.s(r, "groupId"), J.s(q.st.config(), "identifierPre") + to, q.i("operate") == 1 ? 300 : 0);
            ImStore.post(ImStore.server(), 2, J.s(r, "groupId"), J.o("type", "live-Manager-Operate", "data", J.o("roomId", J.l(r, "roomId"), "toUserId", to, "isManager", q.i("operate") == 1)));
            return null;
        };
        route("room/action-manager", mgr); route("live/action-manager", mgr);
        H mute = q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); mustManage(r, me); long to = q.l("toUserId"); J.remove(J.arr(r, "shutUp"), to); if (q.i("isOn") == 1) J.arr(r, "shutUp").add(to); ImStore.banned(J.s(r, "groupId"), J.s(q.st.config(), "identifierPre") + to, q.i("isOn") == 1); return null; };   // no admin role changes: no live-Manager-Operate; the member's group field Banned follows
        route("room/shut-up", mute); route("live/shut-up", mute);
        H kick = q -> {
            JsonObject me = q.me(), r = room(q, q.l("roomId")); mustManage(r, me); long to = q.l("toUserId");
            if (to == J.l(r, "ownerId")) throw new Err(1, "cannot kick the owner");
            String g = J.s(r, "groupId");   // the notice names toUserId, as the app reads it, and reaches the kicked member too, though she leaves the group below
            ImStore.postRaw(ImStore.server(), 2, g, ImStore.groupNotice(g, J.o("type", "live-Kick", "data", J.o("roomId", J.l(r, "roomId"), "toUserId", to))), Set.of(J.s(q.st.config(), "identifierPre") + to));
            leave(q, r, q.st.must(to));
            if (!J.contains(J.arr(r, "kicked"), to)) J.arr(r, "kicked").add(to);
            return null;
        };
        route("room/kick-people", kick); route("live/kick-people", kick);
        route("live/action-blacklist", q -> { JsonObject me = q.me(), r = owned(q, me); long to = q.l("toUserId"); J.remove(J.arr(r, "kicked"), to); if (q.i("operate") == 1) { J.arr(r, "kicked").add(to); leave(q, r, q.st.must(to)); } return null; });
        H managers = q -> { JsonObject me = q.me(), r = q.has("roomId") ? room(q, q.l("roomId")) : owned(q, me); List<JsonObject> l = users(q, J.arr(r, "managers"), me); return new Whole(J.o("data", l, "allNum", l.size(), "currPage", 1, "isEnd", true)); };
        route("room/get-manager-list", managers); route("live/get-manager-list", managers);
        route("room/bigv-list", q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); List<JsonObject> b = new ArrayList<>(); for (JsonObject u : users(q, J.arr(r, "members"), me)) if (J.i(u, "categoryId") > 1) b.add(u); return new Whole(J.o("data", J.page(b, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= b.size())); });
        route("room/get-free-bigv-list", q -> { JsonObject me = q.me(); List<JsonObject> b = new ArrayList<>(); for (JsonObject u : q.st.bigvs()) if (J.i(u, "online") == 1 && roomOf(q, J.l(u, "userId")) == null) b.add(q.st.pub(u, me)); return b; });
        H invite = q -> {
            JsonObject me = q.me(), r = q.has("roomId") ? room(q, q.l("roomId")) : owned(q, me);
            List<Long> to = new ArrayList<>();
            if (q.has("toUserId")) to.add(q.l("toUserId")); else for (JsonObject f : q.st.fans(J.l(me, "userId"))) to.add(J.l(f, "userId"));
            for (long t : to) {
                JsonObject n = J.o("roomId", J.l(r, "roomId"), "roomType", J.i(r, "roomType"), "ownerId", J.l(r, "ownerId"), "fromUserId", J.l(me, "userId"), "nickname", J.s(me, "nickname"), "avatar", J.s(me, "avatar"), "roomName", J.s(r, "name"));
                if (q.st.isBigv(q.st.must(t))) q.st.notify(t, "inviteFreeBigvToRoom", n);
                else q.st.notify(t, "NobleInviteJoinRoom", J.with(q.st.pub(me, null), "id", q.st.next(), "bigvId", J.l(r, "ownerId"), "roomId", J.l(r, "roomId"), "roomType", J.i(r, "roomType"),
                        "roomName", J.s(r, "name"), "hasPassword", !J.s(r, "password").isEmpty(), "password", J.s(r, "password")));   // NobleInviteBigVJoinRoomBean: the inviter, and id = this invitation's own
            }
            return null;
        };
        route("room/invite-free-bigv", invite); route("live/invite-fans", invite); route("user/action/invite-bigv-join-room", invite);
        route("live/invite-fans-list", q -> { JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject f : q.st.fans(J.l(me, "userId"))) r.add(q.st.pub(f, me)); return r; });

        // audience, rankings, messages
        H online = q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); List<JsonObject> l = new ArrayList<>(); for (JsonObject u : users(q, J.arr(r, "members"), me)) l.add(J.with(u, "nums", given(r, J.l(u, "userId")), "role", J.l(u, "userId") == J.l(r, "ownerId") ? 2 : manager(r, q.st.must(J.l(u, "userId"))) ? 1 : 0)); l.sort(Comparator.comparingLong(x -> -J.l(x, "nums"))); return l; };
        route("room/online-list", online); route("live/online-list", online);
        route("free-room/online-list-out-seat", q -> {
            JsonObject me = q.me(), r = room(q, q.l("roomId")); List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : users(q, J.arr(r, "members"), me)) if (seatOf(r, J.l(u, "userId")) == null) l.add(J.with(u, "giftNum", given(r, J.l(u, "userId"))));
            return new Whole(J.o("data", J.page(l, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= l.size()));
        });
        route("free-room/rank-list-detail", q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); return new Whole(J.o("data", rank(q, givenTo(r, q.l("toUserId")), me), "currPage", 1, "isEnd", true)); });   // who gave to toUserId
        route("room/rank-list", q -> { JsonObject me = q.me(); return J.o("rankData", rank(q, room(q, q.l("roomId")), me, false)); });
        route("room/charm-list", q -> { JsonObject me = q.me(); return J.o("rankData", rank(q, room(q, q.l("roomId")), me, true)); });
        route("live/rank-list", q -> { JsonObject me = q.me(); return rank(q, room(q, q.l("roomId")), me, false); });
        route("room/send-room-msg", q -> {
            JsonObject me = q.me(), r = room(q, q.l("roomId"));
            if (J.contains(J.arr(r, "shutUp"), J.l(me, "userId"))) throw new Err(1, "you are muted in this room");
            J.add(J.obj(r, "talk"), String.valueOf(J.l(me, "userId")), 1);
            ImStore.post(ImStore.server(), 2, J.s(r, "groupId"), ImStore.custom(JsonParser.parseString(q.s("msg")).getAsJsonObject()));   // msg is the app's own {type, data} message
            return null;
        });
        route("room/send-join-room-message", q -> { JsonObject me = q.me(), r = room(q, q.l("roomId")); ImStore.post(ImStore.server(), 2, J.s(r, "groupId"), ImStore.custom(J.o("type", "joinRoomSpecial", "data", J.with(q.st.pub(me, null), "roomId", J.l(r, "roomId"))))); return null; });
        route("activity/multi-current", q -> { q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject b : q.st.all("banners")) if (J.i(b, "place") == 2) r.add(b); return r; });
        route("user/action/share-back", q -> { JsonObject me = q.me(); J.add(me, "shares", 1); return null; });
        route("/capture/newcomer-into-room", q -> { q.me(); q.st.arr("stats").add(q.p); return null; });
    }

    static void init(Store st) { for (JsonObject r : st.all("rooms")) open(st, r); }

    static void open(Store st, JsonObject r) {
        if (!r.has("groupId")) r.addProperty("groupId", "room_" + J.l(r, "roomId"));
        if (!r.has("createTime")) r.addProperty("createTime", Store.now());   // a seed room opens with the server
        if (!r.has("seats")) resize(r, Math.max(1, J.i(r, "seatNum")));
        ImStore.group(J.s(r, "groupId"), J.s(r, "name"), J.s(st.config(), "identifierPre") + J.l(r, "ownerId"))
                .addProperty("notification", J.s(st.config(), "roomGroupNotice"));   // the group's notice, the first line of every room's chat
    }

    static void resize(JsonObject r, int n) {
        JsonArray s = J.arr(r, "seats");
        while (s.size() < n + 1) s.add(J.o("index", s.size(), "userId", s.size() == 0 ? J.l(r, "ownerId") : 0, "micOn", 1, "seatLock", 0));
        while (s.size() > n + 1) s.remove(s.size() - 1);
    }

    static List<JsonObject> live(Req q) { List<JsonObject> r = new ArrayList<>(); for (JsonObject x : q.st.all("rooms")) if (!x.has("closed")) r.add(x); r.sort(Comparator.comparingInt(x -> -J.arr(x, "members").size())); return r; }

    static JsonObject room(Req q, long id) {
        JsonObject r = q.st.get("rooms", "roomId", id);
        if (r.has("closed")) throw new Err(800, "the room is closed", summary(q, r, null));
        return r;
    }

    static JsonObject roomOf(Req q, long userId) { for (JsonObject r : live(q)) if (J.contains(J.arr(r, "members"), userId)) return r; return null; }

    static JsonObject owned(Req q, JsonObject me) {
        if (q.has("roomId")) { JsonObject r = room(q, q.l("roomId")); if (J.l(r, "ownerId") != J.l(me, "userId") && !manager(r, me)) throw new Err(1, "not your room"); return r; }
        for (JsonObject r : live(q)) if (J.l(r, "ownerId") == J.l(me, "userId")) return r;
        throw new Err(1, "you have no open room");
    }

    static boolean manager(JsonObject r, JsonObject u) { return u != null && (J.l(r, "ownerId") == J.l(u, "userId") || J.contains(J.arr(r, "managers"), J.l(u, "userId")) || J.i(u, "isSuperManager") == 1); }
    static void mustManage(JsonObject r, JsonObject me) { if (!manager(r, me)) throw new Err(1, "only the owner or a manager may do this"); }

    static JsonObject seat(JsonObject r, int i) { JsonArray s = J.arr(r, "seats"); if (i < 0 || i >= s.size()) throw new Err(1, "no such seat"); return s.get(i).getAsJsonObject(); }
    static JsonObject seatOf(JsonObject r, long uid) { for (JsonObject s : J.list(J.arr(r, "seats"))) if (J.l(s, "userId") == uid) return s; return null; }
    /** The user's own seat, or else the first open empty seat but the host's. */
    static JsonObject free(JsonObject r, long uid) {
        JsonObject mine = seatOf(r, uid);
        if (mine != null && J.i(mine, "index") > 0) return mine;
        for (JsonObject s : J.list(J.arr(r, "seats"))) if (J.i(s, "index") > 0 && J.l(s, "userId") == 0 && J.i(s, "seatLock") == 0) return s;
        throw new Err(1, "no free seat");
    }
    static void unseat(JsonObject r, long uid) { for (JsonObject s : J.list(J.arr(r, "seats"))) if (J.l(s, "userId") == uid && J.i(s, "index") > 0) s.addProperty("userId", 0); }

    static long given(JsonObject r, long uid) { return J.l(J.obj(r, "given"), String.valueOf(uid)); }
    /** What each giver gave this user in the room (giver id -> value). */
    static JsonObject givenTo(JsonObject r, long uid) { return J.obj(J.obj(r, "givenTo"), String.valueOf(uid)); }

    static JsonObject create(Req q, JsonObject me, int type, String name, int seats, String password) {
        for (JsonObject r : live(q)) if (J.l(r, "ownerId") == J.l(me, "userId")) { r.addProperty("closed", true); }
        long id = q.st.next();
        JsonObject r = J.o("roomId", id, "name", name.isBlank() ? J.s(me, "nickname") + "'s room" : name, "ownerId", J.l(me, "userId"), "roomType", type, "photo", J.s(me, "avatar"), "notice", "", "seatNum", seats, "password", password, "createTime", Store.now());
        q.st.arr("rooms").add(r);
        open(q.st, r);
        for (JsonObject f : q.st.fans(J.l(me, "userId"))) q.st.notify(J.l(f, "userId"), "LiveStartNotice", J.o("roomId", id, "bigvId", J.l(me, "userId"), "content", J.s(me, "nickname") + " opened a room"));
        return r;
    }

    /** The join paths the app reads as JoinLiveRes (the others as JoinMultiPersonLiveBean, focus a boolean). */
    static final Set<String> JOIN_LIVE_RES = Set.of("live/join", "room/change-room", "room/bigv-create-room");

    static Object join(Req q, JsonObject r, JsonObject me, String password) {
        long uid = J.l(me, "userId");
        if (J.contains(J.arr(r, "kicked"), uid)) throw new Err(1, "you were removed from this room");
        if (!J.s(r, "password").isEmpty() && J.l(r, "ownerId") != uid && !J.s(r, "password").equals(password)) throw new Err(5, "wrong room password");
        JsonObject old = roomOf(q, uid);
        if (old != null && old != r) leave(q, old, me);
        if (!J.contains(J.arr(r, "members"), uid)) J.arr(r, "members").add(uid);
        String im = J.s(q.st.config(), "identifierPre") + uid;
        ImStore.addMember(J.s(r, "groupId"), im);
        ImStore.role(J.s(r, "groupId"), im, J.contains(J.arr(r, "managers"), uid) ? 300 : 0);   // an admin enters as the group's admin
        ImStore.banned(J.s(r, "groupId"), im, J.contains(J.arr(r, "shutUp"), uid));   // a muted member enters muted
        JsonObject v = J.with(view(q, r, me), "pkUpdate", ExtraRoutes.pkView(q, r));   // a linked live room is entered with its link (JoinLiveRes.pkUpdate)
        if (JOIN_LIVE_RES.contains(q.path)) v.addProperty("focus", J.contains(J.arr(me, "focus"), J.l(r, "ownerId")) ? 1 : 0);   // JoinLiveRes reads focus as an int, whatever the room's type
        return v;
    }

    static void leave(Req q, JsonObject r, JsonObject u) {
        long uid = J.l(u, "userId");
        J.remove(J.arr(r, "members"), uid);
        unseat(r, uid);
        JsonObject g = ImStore.groups.get(J.s(r, "groupId"));
        if (g != null) J.obj(g, "members").remove(J.s(q.st.config(), "identifierPre") + uid);
    }

    /** A room as JoinLiveRes / JoinMultiPersonLiveBean (one object with both field sets; focus is an int for live rooms, a boolean otherwise, as their group updates are read; join() answers it by path). */
    static JsonObject view(Req q, JsonObject r, JsonObject me) {
        JsonObject owner = q.st.must(J.l(r, "ownerId"));
        List<JsonObject> seats = new ArrayList<>(), bigv = new ArrayList<>(), user = new ArrayList<>();
        int hostSeats = J.i(r, "roomType") == 2 ? 4 : J.i(r, "roomType") == 4 ? 1 : -1;   // the four-seat room's 4 host seats, the rotation room's 1; the rest are user seats
        for (JsonObject s : J.list(J.arr(r, "seats"))) {
            JsonObject u = J.l(s, "userId") == 0 ? null : q.st.user(J.l(s, "userId"));
            JsonObject v = J.with(u == null ? J.o("id", 0, "userId", 0) : q.st.pub(u, me), "index", J.i(s, "index"), "micOn", J.i(s, "micOn"), "seatLock", J.i(s, "seatLock"), "openVideo", J.i(s, "openVideo"),
                    "isOwner", u != null && J.l(u, "userId") == J.l(r, "ownerId") ? 1 : 0, "isManager", u != null && manager(r, u) ? 1 : 0, "giftNum", u == null ? 0 : J.l(J.obj(r, "charm"), String.valueOf(J.l(u, "userId"))),
                    "giftRank", u == null ? List.of() : rank(q, givenTo(r, J.l(u, "userId")), me).stream().map(g -> J.s(g, "avatar")).toList());   // the avatars of those who gave to the seated user, most first
            seats.add(v);
            if (J.i(s, "index") > 0) ((hostSeats < 0 ? u != null && q.st.isBigv(u) : J.i(s, "index") <= hostSeats) ? bigv : user).add(v);
        }
        JsonObject master = seats.get(0);
        if (J.i(r, "roomType") == 3) {   // the free room's seats as the app lays them out: a grid of nine with the host's seat in the middle (4); four seats use its first three and the middle
            while (seats.size() < 9) seats.add(J.o("id", 0, "userId", 0, "index", seats.size(), "seatLock", 1));
            seats.add(4, seats.remove(0));
        }
        List<JsonObject> top = rank(q, r, me, false);
        return J.with(q.st.pub(owner, me), "roomId", J.l(r, "roomId"), "ownerId", J.l(r, "ownerId"), "bigvId", J.l(r, "ownerId"), "name", J.s(r, "name"), "roomName", J.s(r, "name"), "roomType", J.i(r, "roomType"),
                "agoraId", J.s(r, "groupId"), "agoraToken", "token-" + J.s(r, "groupId"), "imGroup", J.s(r, "groupId"), "people", J.arr(r, "members").size(), "likenum", J.l(r, "likes"),
                "giftTotalNum", J.l(r, "giftValue"), "notice", J.s(r, "notice"), "background", J.s(r, "photo"), "miniBackground", J.s(r, "photo"), "seat", seats, "masterSeat", master, "bigvSeat", bigv, "userSeat", user,
                "bigvNum", bigv.stream().filter(b -> J.l(b, "userId") != 0).count(), "seatNum", J.arr(r, "seats").size(), "hasPassword", !J.s(r, "password").isEmpty(), "isManager", manager(r, me) ? 1 : 0, "focus", J.i(r, "roomType") == 1 ? (Object) (J.contains(J.arr(me, "focus"), J.l(r, "ownerId")) ? 1 : 0) : (Object) J.contains(J.arr(me, "focus"), J.l(r, "ownerId")),
                "isFocus", J.contains(J.arr(me, "focus"), J.l(r, "ownerId")), "autoInvite", J.i(r, "autoInvite"), "liveStartTime", J.l(r, "createTime"), "rankListTotal", J.page(top, 1, 3), "rankListTotalNum", top.size(), "roomStatus", 1, "closeSecond", -1, "red", J.obj(r, "red"),
                "pkStatus", J.i(r, "pkStatus"), "pkMsgStatus", J.i(r, "pkMsgStatus"), "pkMsgBigvId", J.l(r, "pkMsgBigvId"), "pkMsgBigvName", J.s(r, "pkMsgBigvName"), "pkMsgBigvAvatar", J.s(r, "pkMsgBigvAvatar"));
    }

    /** A room as a list card (ChatRoomListRes.ChatRoom). */
    static JsonObject card(Req q, JsonObject r, JsonObject me) {
        JsonObject v = view(q, r, me), owner = q.st.pub(q.st.must(J.l(r, "ownerId")), me);
        return J.o("roomId", J.l(r, "roomId"), "roomName", J.s(r, "name"), "roomType", J.i(r, "roomType"), "cover", J.s(r, "photo"), "onlineNums", J.arr(r, "members").size(), "hasPassword", !J.s(r, "password").isEmpty(),
                "owner", owner, "masterSeatAvatar", owner, "bigvSeatAvatar", v.get("bigvSeat"), "userSeatAvatar", v.get("userSeat"), "roomStar", 0, "official", 0);
    }

    static JsonObject summary(Req q, JsonObject r, JsonObject me) {
        JsonObject owner = q.st.must(J.l(r, "ownerId"));
        long t = (r.has("closeTime") ? J.l(r, "closeTime") : Store.now()) - J.l(r, "createTime"), gifts = 0;
        for (JsonObject u : q.st.users()) if (u.has("receivedGifts")) for (JsonObject g : J.list(J.arr(u, "receivedGifts"))) if (J.l(g, "roomId") == J.l(r, "roomId") && J.l(g, "time") >= J.l(r, "createTime")) gifts += J.l(g, "nums");
        boolean free = q.path.startsWith("free-room/");   // OverNineLiveRoomBean reads overTime in seconds, LiveRoomStatusBean shows it as it comes
        return J.with(q.st.pub(owner, me), "roomId", J.l(r, "roomId"), "ownerId", J.l(r, "ownerId"), "roomType", J.i(r, "roomType"), "name", J.s(r, "name"), "roomCostTotal", J.l(r, "giftValue"),
                "overVcoin", String.valueOf(J.l(r, "giftValue")), "overGiftNums", String.valueOf(gifts), "overFansNums", String.valueOf(q.st.fans(J.l(r, "ownerId")).size()),
                "overTime", free ? String.valueOf(t) : String.format("%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60), "closeRoomReason", "");
    }

    /** Givers (or, with charm, receivers) in the room by gift value. */
    static List<JsonObject> rank(Req q, JsonObject r, JsonObject me, boolean charm) { return rank(q, J.obj(r, charm ? "charm" : "given"), me); }

    /** Users by the values a map holds for their ids, most first. */
    static List<JsonObject> rank(Req q, JsonObject values, JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : values.entrySet()) { JsonObject u = q.st.user(Long.parseLong(e.getKey())); if (u != null) l.add(J.with(q.st.pub(u, me), "nums", e.getValue().getAsLong(), "giftNum", e.getValue().getAsLong())); }
        l.sort(Comparator.comparingLong(x -> -J.l(x, "nums")));
        return l;
    }

    static List<JsonObject> users(Req q, JsonArray ids, JsonObject me) { List<JsonObject> r = new ArrayList<>(); for (JsonElement e : ids) { JsonObject u = q.st.user(e.getAsLong()); if (u != null) r.add(q.st.pub(u, me)); } return r; }

    /** Tells the room's IM group that the room changed (a one-anchor room's app reads its changes as live-UpdateData). */
    static void update(Req q, JsonObject r, String type) {
        if (J.i(r, "roomType") == 1 && type.equals("room-UpdateData")) type = "live-UpdateData";
        JsonObject v = view(q, r, q.st.must(J.l(r, "ownerId")));
        v.remove("seatNum");   // the app keeps the seat count it joined with (or a free-room-change-param gave); an update's own 4 would fold its seats twice (LiveBeanCopier, JoinMultiPersonLiveBean.getSeat)
        ImStore.post(ImStore.server(), 2, J.s(r, "groupId"), J.o("type", type, "data", v));
    }
}
