// Part of the API server stand-in: hosts' short videos, guards, room red packets, mystery pairing, speed-match
// (like-chat), fan cards, push URLs, intimacy ranks and the smaller notice/switch endpoints.
package com.torribex.server;

import com.google.gson.*;

import java.util.*;

import static com.torribex.server.ApiServer.*;

/**
 * Registers the handlers for this group of endpoints with ApiServer through route(), split into
 * two methods, register and register2, so both must run before the server can answer all of them.
 * Each handler takes a request q, resolves the caller with q.me(), then reads and changes the JSON
 * records shared in q.st (users, videos, guards, red packets, rooms, pks, decorations) before
 * returning a JSON reply, a Whole-wrapped page, or null. Rejections are thrown as Err with a code,
 * and coins move through the store's spend, earn and record calls. Times are seconds, so a day is
 * 86400. The static helpers below (videos, guard, packet, pkUpdate, pkView, pkEnergy) hold the
 * shared logic: video pages of 20, newest first; guards that count only while their until time is
 * still ahead; and PK scores taken as each room's per-giver "given" totals minus a snapshot saved
 * when the PK starts.
 */
final class ExtraRoutes {
    static void register() {
        // short videos
        route("user/video-list", q -> { JsonObject me = q.me(); return videos(q, me, v -> true); });
        route("user/bigv/get-my-video-list", q -> { JsonObject me = q.me(); return videos(q, me, v -> J.l(v, "userId") == J.l(me, "userId")); });
        route("/user/get-bigv-smallvideo", q -> { JsonObject me = q.me(); return videos(q, me, v -> J.l(v, "userId") == q.l("bigvId")); });
        route("user/get-my-love-video-list", q -> { JsonObject me = q.me(); return videos(q, me, v -> J.contains(J.arr(v, "likes"), J.l(me, "userId"))); });
        route("user/get-my-pay-video-list", q -> { JsonObject me = q.me(); return videos(q, me, v -> J.contains(J.arr(v, "buyers"), J.l(me, "userId"))); });
        route("/user/bigv/get-uploaded-video-number", q -> { JsonObject me = q.me(); int n = 0, pay = 0; for (JsonObject v : q.st.all("videos")) if (J.l(v, "userId") == J.l(me, "userId")) { n++; pay += J.i(v, "isPay") == 1 ? 1 : 0; } return J.o("num", n, "uploadedNum", n, "maxNum", 20, "freeNum", n - pay, "payNum", pay); });
        route("/user/bigv/get-video-price-list", q -> { q.me(); return J.a(List.of(0, 10, 20, 50, 100)); });
        route("user/action/bigv/delete-video", q -> { JsonObject me = q.me(), v = q.st.get("videos", "id", q.l("videoId")); if (J.l(v, "userId") != J.l(me, "userId")) throw new Err(1, "not your video"); q.st.arr("videos").remove(v); return null; });
        route("/user/get-bigv-smallvideo-info", q -> {
            JsonObject me = q.me(), v = q.st.get("videos", "id", q.l("videoId")), o = q.st.must(J.l(v, "userId"));
            J.add(v, "seeNum", 1);
            boolean paid = J.i(v, "isPay") == 0 || J.contains(J.arr(v, "buyers"), J.l(me, "userId")) || J.l(o, "userId") == J.l(me, "userId");
            return J.o("id", J.l(v, "id"), "posterId", J.l(o, "userId"), "nickname", J.s(o, "nickname"), "avatar", J.s(o, "avatar"), "online", J.i(o, "online"), "postTime", Store.date(J.l(v, "time")),
                    "url", paid ? J.s(v, "url") : "", "cover", J.s(v, "cover"), "title", J.s(v, "title"), "vcoin", J.l(v, "vcoin"), "isPay", paid ? 0 : 1, "seeNum", J.l(v, "seeNum"), "shareNum", J.l(v, "shareNum"),
                    "payNum", J.arr(v, "buyers").size(), "follow", J.arr(v, "likes").size(), "focused", J.contains(J.arr(v, "likes"), J.l(me, "userId")) ? 1 : 0,   // focused: I like it
                    "bigvFocused", J.contains(J.arr(me, "focus"), J.l(o, "userId")) ? 1 : 0, "vcoinPerMinute", J.l(o, "vcoinPerMinute"), "income", J.l(v, "income"), "giftRank", videoGivers(q, v));
        });
        route("user/action/video", q -> {   // type 1 buy, 2 share
            JsonObject me = q.me(), v = q.st.get("videos", "id", q.l("videoId"));
            if (q.i("type") == 1 && !J.contains(J.arr(v, "buyers"), J.l(me, "userId"))) {
                q.st.spend(me, J.l(v, "vcoin"), "video " + J.s(v, "title"));
                q.st.earn(q.st.must(J.l(v, "userId")), J.l(v, "vcoin"), "video sold");
                J.add(v, "income", J.l(v, "vcoin")); J.arr(v, "buyers").add(J.l(me, "userId"));
            } else if (q.i("type") == 2) J.add(v, "shareNum", 1);
            return J.o("vcoinAmount", J.l(me, "myVcoinAmount"), "level", J.i(me, "level"));   // SimpleMessageBean
        });
        route("user/action/focus-video", q -> { JsonObject me = q.me(), v = q.st.get("videos", "id", q.l("videoId")); J.remove(J.arr(v, "likes"), J.l(me, "userId")); if (q.i("type") == 1) J.arr(v, "likes").add(J.l(me, "userId")); return null; });
        route("/user/get-bigv-smallvideo-gifts-slider", q -> { JsonObject me = q.me(), v = q.st.get("videos", "id", q.l("videoId")); List<JsonObject> r = new ArrayList<>(); for (JsonObject g : J.list(J.arr(v, "gifts"))) r.add(J.with(q.st.pub(q.st.must(J.l(g, "userId")), me), "giftData", q.st.find("gifts", "id", J.l(g, "giftId")), "combo", J.l(g, "nums"))); return r; });
        route("/user/get-bigv-smallvideo-gifts-list", q -> { q.me(); JsonObject v = q.st.get("videos", "id", q.l("videoId")); return new Whole(J.o("data", videoGivers(q, v), "currPage", 1, "isEnd", true)); });

        // guards: a user pays coins to guard a host for some days
        route("v1/guard/config", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject l : q.st.all("guardLevels")) {
                JsonObject g = guard(q, J.l(me, "userId"), q.l("bigvId"));
                List<JsonObject> cfg = new ArrayList<>();
                for (JsonObject c : J.list(J.arr(l, "config"))) cfg.add(J.with(c, "reducePrice", 0, "voucherNum", 0));
                r.add(J.o("levelId", J.l(l, "levelId"), "name", J.s(l, "name"), "config", cfg, "isGuard", g != null && J.l(g, "levelId") == J.l(l, "levelId"), "isHide", g != null && J.i(g, "isHide") == 1, "canGetWx", J.l(l, "levelId") >= 2));
            }
            return r;
        });
        route("v1/guard/open", q -> {
            JsonObject me = q.me(), v = q.st.must(q.l("bigvId")), l = q.l("levelId") == 0 ? null : q.st.get("guardLevels", "levelId", q.l("levelId")), c = null;
            for (JsonObject y : l == null ? q.st.all("guardLevels") : List.of(l)) for (JsonObject x : J.list(J.arr(y, "config"))) if (J.l(x, "configId") == q.l("configId")) { c = x; l = y; }   // levelId 0 (the star dialog's guard): the level that holds the option
            if (c == null) throw new Err(1, "no such guard option");
            Store.peer(q.st.spend(me, J.l(c, "totalPrice"), "guard " + J.s(v, "nickname")), J.l(v, "userId"));
            Store.peer(q.st.earn(v, J.l(c, "totalPrice"), "guarded by " + J.s(me, "nickname")), J.l(me, "userId"));
            JsonObject g = guard(q, J.l(me, "userId"), J.l(v, "userId"));
            long from = g == null ? Store.now() : Math.max(Store.now(), J.l(g, "until"));
            if (g == null) { g = J.o("userId", J.l(me, "userId"), "bigvId", J.l(v, "userId")); q.st.arr("guards").add(g); }
            g.addProperty("levelId", J.l(l, "levelId")); g.addProperty("isHide", q.i("isHide")); g.addProperty("until", from + 86400L * J.l(c, "days"));
            return J.o("guardName", J.s(l, "name"), "openDays", J.l(c, "days"), "vcoinAmount", J.l(me, "myVcoinAmount"));
        });
        route("v1/guard/change-hide", q -> { JsonObject me = q.me(), g = guard(q, J.l(me, "userId"), q.l("bigvId")); if (g == null) throw new Err(1, "not a guard"); g.addProperty("isHide", q.i("isHide")); return null; });
        H guardList = q -> {   // hosts: my guards; users: hosts I guard
            JsonObject me = q.me(); boolean host = q.st.isBigv(me); List<JsonObject> r = new ArrayList<>();
            for (JsonObject g : q.st.all("guards")) if (J.l(g, "until") > Store.now() && J.l(g, host ? "bigvId" : "userId") == J.l(me, "userId")) {
                JsonObject other = q.st.pub(q.st.must(J.l(g, host ? "userId" : "bigvId")), me);
                r.add(J.with(other, "levelId", J.l(g, "levelId"), "isHide", J.i(g, "isHide") == 1, "endTimeTxt", Store.date(J.l(g, "until")), "userBaseData", other));
            }
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        };
        route("v1/guard/list", guardList);
        route("user/recommend-guard", q -> { JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject v : q.st.bigvs()) if (guard(q, J.l(me, "userId"), J.l(v, "userId")) == null) r.add(q.st.pub(v, me));
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size())); });
        route("/v1/guard/check-has-guard", q -> { JsonObject me = q.me(); for (JsonObject g : q.st.all("guards")) if (J.l(g, "until") > Store.now() && (J.l(g, "userId") == J.l(me, "userId") || J.l(g, "bigvId") == J.l(me, "userId"))) return J.o("hasGuard", true); return J.o("hasGuard", false); });

        // red packets in rooms: coins split at random among the first takers
        route("user/action/get-red-packet-data", q -> { q.me(); return J.o("title", "Red packet", "minNum", 1, "maxNum", 100, "minVcoinAmount", 10,
                "delayTime", J.a(List.of(J.o("delayTimeType", 0, "desc", "now"), J.o("delayTimeType", 1, "desc", "in 1 minute"), J.o("delayTimeType", 2, "desc", "in 5 minutes"))), "limitType", J.a(List.of(J.o("limitTypeId", 0, "desc", "everyone"), J.o("limitTypeId", 1, "desc", "fans"), J.o("limitTypeId", 8, "desc", "command")))); });   // 8: the form asks for the command
        route("user/action/create-red-packet", q -> {
            JsonObject me = q.me(), room = q.st.get("rooms", "roomId", q.l("roomId"));
            long value = q.l("redPacketValue"), num = q.l("redPacketNum");
            if (num < 1 || value < num) throw new Err(1, "at least one coin a share");
            q.st.spend(me, value, "red packet");
            long id = q.st.next(), begin = Store.now() + (q.i("delayTimeType") == 1 ? 60 : q.i("delayTimeType") == 2 ? 300 : 0);
            JsonObject p = J.o("redPacketId", id, "roomId", J.l(room, "roomId"), "userId", J.l(me, "userId"), "title", q.s("title"), "commandTxt", q.i("limitTypeId") == 8 ? q.s("commandTxt") : "", "value", value, "left", value, "num", num, "limitTypeId", q.i("limitTypeId"), "begin", begin, "takers", new JsonArray());
            q.st.arr("redPackets").add(p);
            // the room's current packet (JoinLiveRes/UpdateData "red"), told to the room as its update
            room.add("red", J.o("id", id, "start", begin, "owner", J.s(me, "avatar"), "num", num));
            RoomRoutes.update(q, room, J.i(room, "roomType") == 1 ? "live-UpdateData" : "room-UpdateData");
            return J.o("vcoin", J.l(me, "myVcoinAmount"), "level", J.i(me, "level"));
        });
        route("user/action/look-red-packet", q -> { JsonObject me = q.me(); return packet(q, q.st.get("redPackets", "redPacketId", q.l("redPacketId")), me); });
        route("user/action/look-red-packet-result", q -> { JsonObject me = q.me(); return packet(q, q.st.get("redPackets", "redPacketId", q.l("redPacketId")), me); });
        route("user/action/get-red-packet", q -> {
            JsonObject me = q.me(), p = q.st.get("redPackets", "redPacketId", q.l("redPacketId"));
            if (Store.now() < J.l(p, "begin")) throw new Err(1, "not open yet");
            for (JsonObject t : J.list(J.arr(p, "takers"))) if (J.l(t, "userId") == J.l(me, "userId")) throw new Err(1, "already taken");
            if (J.arr(p, "takers").size() >= J.l(p, "num")) throw new Err(1, "all taken");
            if (J.i(p, "limitTypeId") == 1 && !J.contains(J.arr(me, "focus"), J.l(p, "userId"))) throw new Err(1, "for fans only");
            long left = J.l(p, "left"), shares = J.l(p, "num") - J.arr(p, "takers").size();
            long got = shares == 1 ? left : 1 + new Random().nextInt((int) Math.max(1, 2 * left / shares - 1));
            p.addProperty("left", left - got);
            J.arr(p, "takers").add(J.o("userId", J.l(me, "userId"), "vcoin", got, "time", Store.now()));
            J.add(me, "myVcoinAmount", got); Store.peer(q.st.record(me, got, "red packet"), J.l(p, "userId"));
            q.st.notify(J.l(me, "userId"), "redPacketResultData", J.o("redPacketId", J.l(p, "redPacketId"), "vcoin", got));
            return J.o("vcoin", got);
        });

        // mystery pairing: pay, then get an online host
        route("v1/chat/fate-video-info", q -> { q.me(); JsonObject f = J.obj(q.st.root, "fate"); return J.o("title", J.s(f, "title"), "desc", J.s(f, "desc"), "rmb", J.i(f, "rmb"), "fateCreateMoney", J.i(f, "price"), "bottomDoc", J.s(f, "bottomDoc")); });
        route("v1/chat/fate-video-config", q -> { q.me(); return J.arr(J.obj(q.st.root, "fate"), "messages"); });
        route("v1/chat/get-bigv-id/v2", q -> {
            JsonObject me = q.me(); List<JsonObject> c = new ArrayList<>();
            for (JsonObject v : q.st.bigvs()) if (J.i(v, "online") == 1 && ChatRoutes.active(q, J.l(v, "userId")) == null && !J.contains(J.arr(v, "black"), J.l(me, "userId"))) c.add(v);
            if (c.isEmpty()) throw new Err(1, "no host free now");
            if (J.l(me, "myVcoinAmount") < q.l("fateCreateMoney")) throw new Err(603, "not enough coins");
            JsonObject v = c.get(new Random().nextInt(c.size()));
            if (!J.contains(J.arr(me, "fateFriends"), J.l(v, "userId"))) J.arr(me, "fateFriends").add(J.l(v, "userId"));
            return J.o("bigvId", J.l(v, "userId"), "bigvType", J.i(v, "bigvType"), "cancelTime", 10, "desc", J.s(v, "topic"), "messages", J.arr(J.obj(q.st.root, "fate"), "messages"));
        });
        route("v1/chat/fate-video-friend-list", q -> { JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonElement e : J.arr(me, "fateFriends")) { JsonObject v = q.st.user(e.getAsLong()); if (v != null) r.add(q.st.pub(v, me)); } return r; });

        // speed match (like-chat)
        route("v61/like-chat/start", q -> {
            JsonObject me = q.me();
            if (J.l(me, "myVcoinAmount") < J.l(q.st.config(), "likeChatPrice")) throw new Err(603, "not enough coins");
            me.addProperty("likeChat", true);
            for (JsonObject v : q.st.bigvs()) if (J.i(v, "online") == 1 && ChatRoutes.active(q, J.l(v, "userId")) == null) {
                me.addProperty("likeChatPeer", J.l(v, "userId"));
                q.st.notify(J.l(me, "userId"), "LikeChatChange", J.o("chatId", J.l(v, "userId"), "toUser", q.st.pub(v, me)));
                break;
            }
            return J.o("isLimitCamera", me.has("isLimitCamera") && me.get("isLimitCamera").getAsBoolean());
        });
        route("v61/like-chat/change", q -> {
            JsonObject me = q.me(); long cur = J.l(me, "likeChatPeer");
            List<JsonObject> c = new ArrayList<>();
            for (JsonObject v : q.st.bigvs()) if (J.i(v, "online") == 1 && J.l(v, "userId") != cur) c.add(v);
            if (c.isEmpty()) throw new Err(1, "no one else online");
            JsonObject v = c.get(new Random().nextInt(c.size()));
            me.addProperty("likeChatPeer", J.l(v, "userId"));
            q.st.notify(J.l(me, "userId"), "LikeChatChange", J.o("chatId", J.l(v, "userId"), "toUser", q.st.pub(v, me)));
            return null;
        });
        route("v61/like-chat/star", q -> {
            JsonObject me = q.me(); long peer = q.l("chatId") != 0 ? q.l("chatId") : J.l(me, "likeChatPeer");
            J.add(me, "likeChatStars", 1);
            JsonObject v = q.st.user(peer);
            if (v != null && J.contains(J.arr(v, "focus"), J.l(me, "userId"))) q.st.notify(J.l(me, "userId"), "LikeChatSuccess", J.o("chatId", peer, "toUser", q.st.pub(v, me)));
            return null;
        });
        route("v61/like-chat/exit", q -> { JsonObject me = q.me(); me.remove("likeChat"); me.remove("likeChatPeer"); return null; });
        route("v61/like-chat/send-get-chat-time", q -> { JsonObject me = q.me(); long p = J.l(q.st.config(), "likeChatPrice"); if (p > 0) q.st.spend(me, p, "speed match"); return null; });
        route("v61/like-chat/task", q -> { JsonObject me = q.me(); long n = J.l(me, "likeChatStars"); return J.o("currentIndex", n, "needNum", 5, "rewardNum", 10, "canGet", n >= 5, "isEnd", false); });
        route("v61/like-chat/accuse", q -> { JsonObject me = q.me(); q.st.arr("reports").add(J.o("userId", J.l(me, "userId"), "chatId", q.l("chatId"), "imageId", q.l("imageId"), "type", "like-chat", "time", Store.now())); return null; });

        // fan cards
        route("/fans-card/fans-card-list", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>(); JsonObject wear = null;
            for (JsonElement e : J.arr(me, "focus")) { JsonObject v = q.st.user(e.getAsLong()); if (v == null || !q.st.isBigv(v)) continue;
                JsonObject c = J.o("bigvId", J.l(v, "userId"), "cardName", J.s(v, "cardName").isEmpty() ? J.s(v, "nickname") : J.s(v, "cardName"), "level", 1 + MineRoutes.intimacy(me, v) / 100, "isWear", J.l(me, "wearCard") == J.l(v, "userId") ? 1 : 0, "userBaseData", q.st.pub(v, me));
                r.add(c); if (J.i(c, "isWear") == 1) wear = c; }
            return J.o("cardCount", r.size(), "currPage", q.page(), "isEnd", true, "list", r, "wear", wear);
        });
        route("/fans-card/wear", q -> { JsonObject me = q.me(); me.addProperty("wearCard", q.i("type") == 1 ? q.l("bigvId") : 0); return null; });
        route("/fans-card/update-card-name", q -> { JsonObject me = q.me(); if (!q.st.isBigv(me) && J.l(me, "level") < J.l(q.st.config(), "userCanHasFansCardLevel")) throw new Err(1, "level too low for a fan card"); if (q.s("cardName").isBlank() || q.s("cardName").length() > 6) throw new Err(1, "1-6 characters"); me.addProperty("cardName", q.s("cardName")); return null; });

        // misc
        route("v61/public/get-push-url", q -> { JsonObject me = q.me(); return J.o("pushUrl", "rtmp://" + System.getProperty("vchat.server.host", "host-a.example") + "/live/" + q.s("channel") + "_" + J.l(me, "userId") + "_" + q.i("seatId")); });
        route("/user/get-bigv-intimacy", q -> {
            JsonObject me = q.me(), v = q.st.must(q.l("bigvId")); List<JsonObject> r = new ArrayList<>();
            for (JsonObject u : q.st.users()) { long n = MineRoutes.intimacy(u, v); if (n > 0) r.add(J.with(q.st.pub(u, me), "contribution", n, "change", "0")); }
            r.sort(Comparator.comparingLong(x -> -J.l(x, "contribution")));
            for (int i = 0; i < r.size(); i++) r.get(i).addProperty("rank", i + 1);
            return new Whole(J.o("data", r));
        });
        route("v1/home/get-nearby-city-list", q -> { q.me(); Set<String> c = new TreeSet<>(); for (JsonObject u : q.st.bigvs()) if (!J.s(u, "city").isEmpty()) c.add(J.s(u, "city")); List<JsonObject> r = new ArrayList<>(); for (String x : c) r.add(J.o("name", x, "city", x)); return J.o("list", r); });
        route("chat/free-chat-get-user", q -> { JsonObject me = q.me(); for (JsonObject u : q.st.users()) if (J.i(u, "online") == 1 && !q.st.isBigv(u) && J.l(u, "userId") != J.l(me, "userId")) return J.o("userId", J.l(u, "userId"), "nickname", J.s(u, "nickname"), "avatar", J.s(u, "avatar")); throw new Err(1, "no one online"); });
        route("user/action/bigv/send-notice", q -> {
            JsonObject me = q.me();
            if (!q.st.isBigv(me)) throw new Err(1, "hosts only");
            if (Store.now() - J.l(me, "lastNotice") < 60) throw new Err(1, "one notice a minute");
            me.addProperty("lastNotice", Store.now());
            for (JsonObject f : q.st.fans(J.l(me, "userId"))) q.st.notify(J.l(f, "userId"), "BigvLoginNotice", J.o("content", q.s("message"), "bigvId", J.l(me, "userId")));
            return null;
        });
        route("activity/joy-current", q -> { q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject b : q.st.all("banners")) if (J.i(b, "place") == 3) r.add(b); return r; });
        for (String p : new String[]{"/user/action/bigv/pop-auto-system-click", "/user/hunt-pretty-notice", "/user/special-recommend-notice", "/v1/decoration/hit-reddot", "/activity/get-new-user-reward-info"})
            route(p, q -> { q.me(); q.st.arr("stats").add(J.with(q.p, "path", q.path)); return null; });
        route("user/action/check-invite-join-room-status", q -> { JsonObject me = q.me(); JsonObject r = RoomRoutes.roomOf(q, J.l(me, "userId")); return r == null ? null : J.o("roomId", J.l(r, "roomId")); });
    }

    /** The user field a worn decoration of this type code sits in: the app reads 2 (avatar frame) as "decora", 3 (text bubble) as "decoraSay", 4 (card frame) as "decoraCard"; other types keep theirs under "decora" + type. */
    static String wearKey(int type) { return type == 2 ? "decora" : type == 3 ? "decoraSay" : type == 4 ? "decoraCard" : "decora" + type; }

    /** A shop decoration as the caller sees it: owned, whole days left (rounded up), end time, worn. */
    static JsonObject seen(JsonObject me, JsonObject d) {
        long end = J.l(J.obj(me, "decorations"), J.s(d, "id")); String k = wearKey(J.i(d, "type")); boolean owned = end > Store.now();
        return J.with(d, "owned", owned, "remainingTime", Math.max(0, (end - Store.now() + 86399) / 86400), "endTime", end, "isUse", owned && me.has(k) && J.l(J.obj(me, k), "id") == J.l(d, "id"));
    }

    static void register2() {
        // decorations bought for days
        route("/v1/decoration/decoration-shop-index-recommend", q -> { JsonObject me = q.me(); List<JsonObject> d = new ArrayList<>(); for (JsonObject x : q.st.all("decorations")) d.add(seen(me, x)); return J.o("threeItem", J.page(d, 1, 3), "twoItem", J.page(d, 2, 3)); });
        route("/v1/decoration/decoration-shop-detail", q -> {   // one type's shop; isAll: 1 all, 2 owned, 0 not owned
            JsonObject me = q.me(); List<JsonObject> d = new ArrayList<>(); int have = 0, all = 0;
            for (JsonObject x : q.st.all("decorations")) if (J.i(x, "type") == q.i("decorationType")) {
                JsonObject v = seen(me, x); boolean own = v.get("owned").getAsBoolean(); all++; if (own) have++;
                if (q.i("isAll") == 1 || (q.i("isAll") == 2) == own) d.add(v);
            }
            return J.o("haveNum", have, "totalNum", all, "secondType", J.a(List.of(J.o("name", "All", "thirdType", J.a(List.of(J.o("name", "All", "decorationData", d)))))));
        });
        route("/v1/decoration/buy-decoration-price-list", q -> { q.me(); JsonObject d = q.st.get("decorations", "id", q.l("decorationId")); List<JsonObject> r = new ArrayList<>(); for (int days : new int[]{7, 30}) r.add(J.o("dayNum", days, "price", J.l(d, "pricePerDay") * days)); return r; });
        route("/v1/decoration/buy-decoration", q -> {
            JsonObject me = q.me(), d = q.st.get("decorations", "id", q.l("decorationId")); long days = Math.max(1, q.l("day"));
            q.st.spend(me, J.l(d, "pricePerDay") * days, "decoration " + J.s(d, "name"));
            JsonObject own = J.obj(me, "decorations"); long from = Math.max(Store.now(), J.l(own, q.s("decorationId")));
            own.addProperty(q.s("decorationId"), from + days * 86400);
            return null;
        });
        route("/v1/decoration/my-decoration", q -> {
            JsonObject me = q.me(); List<JsonObject> have = new ArrayList<>(); JsonObject using = null;
            for (Map.Entry<String, JsonElement> e : J.obj(me, "decorations").entrySet()) {
                JsonObject d = q.st.find("decorations", "id", Long.parseLong(e.getKey()));
                if (d == null || e.getValue().getAsLong() < Store.now() || (q.i("decorationType") != 0 && J.i(d, "type") != q.i("decorationType"))) continue;
                JsonObject v = seen(me, d);
                have.add(v); if (v.get("isUse").getAsBoolean()) using = v;
            }
            return J.o("have", have, "using", using == null ? new JsonObject() : using);   // id 0: nothing worn
        });
        route("/v1/decoration/action-decoration", q -> {
            JsonObject me = q.me(), d = q.st.get("decorations", "id", q.l("decorationId"));
            if (J.l(J.obj(me, "decorations"), q.s("decorationId")) < Store.now()) throw new Err(1, "not owned");
            String k = wearKey(J.i(d, "type"));
            if (q.i("operate") == 1) me.add(k, d.deepCopy()); else me.remove(k);
            return null;
        });
        route("/v1/decoration/check-class-new", q -> { q.me(); return J.o("hasNew", J.a(Collections.nCopies(9, false))); });   // a flag per type code 0-8, as the app keeps them

        // pretty ids ("good numbers") bought with coins
        route("/v1/decoration/goodid-list", q -> { JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject g : q.st.all("goodIds")) if (q.i("type") == 0 ? J.l(g, "ownerId") != 0 : J.s(g, "goodId").length() == q.i("type")) {   // tabs: 4 or 5 digits, 0 the sold ones
            JsonObject b = J.l(g, "ownerId") == 0 ? null : q.st.user(J.l(g, "ownerId")); r.add(J.o("goodId", J.s(g, "goodId"), "level", J.i(g, "level"), "isSell", b == null ? 0 : 1, "buyUser", b == null ? new JsonObject() : q.st.pub(b, me))); } return new Whole(J.o("data", r)); });
        route("/v1/decoration/goodid-buy-data", q -> { JsonObject me = q.me(), g = good(q); return J.o("goodId", J.s(g, "goodId"), "oldId", J.s(me, "goodId").isEmpty() ? J.s(me, "mangguoId") : J.s(me, "goodId"), "vcoin", J.l(me, "myVcoinAmount"), "dateTxt", "days", "dateList", J.a(List.of(J.o("price", J.l(g, "price"), "str", "30 days"), J.o("price", J.l(g, "price") * 3, "str", "90 days")))); });
        route("/v1/decoration/goodid-buy", q -> {
            JsonObject me = q.me(), g = good(q);
            if (J.l(g, "ownerId") != 0 && J.l(g, "ownerId") != J.l(me, "userId")) throw new Err(1, "already sold");
            int days = q.i("index") == 1 ? 90 : 30;
            q.st.spend(me, J.l(g, "price") * (days / 30), "pretty id " + J.s(g, "goodId"));
            g.addProperty("ownerId", J.l(me, "userId")); g.addProperty("until", Math.max(Store.now(), J.l(g, "until")) + days * 86400L);
            me.addProperty("goodId", J.s(g, "goodId")); me.addProperty("goodIdOverTime", Store.date(J.l(g, "until")));
            return null;
        });

        // WeChat friend unlock: a guard or gifts light stars on a host
        route("/v1/wx-friend/info", q -> { JsonObject me = q.me(); return J.o("wxSwitch", me.has("wxSwitch") && me.get("wxSwitch").getAsBoolean(), "config", wxConfig(q, J.i(me, "wxSwitchConfig"))); });
        route("v1/wx-friend/light-up-ratio", q -> { q.me(); List<JsonObject> r = new ArrayList<>(); for (int i = 1; i <= 6; i++) r.add(J.o("index", i, "ratio", 100 / i)); return r; });
        route("v1/wx-friend/click-pop", q -> {
            JsonObject me = q.me(), v = q.st.must(q.l("bigvId")); JsonObject c = wxConfig(q, J.i(v, "wxSwitchConfig")).get(0);
            long stars = J.l(J.obj(me, "wxStars"), q.s("bigvId")); JsonObject g = guard(q, J.l(me, "userId"), J.l(v, "userId")); boolean friend = stars >= 6 || g != null;
            long until = Math.max(g == null ? 0 : J.l(g, "until"), stars >= 6 ? J.l(J.obj(me, "wxStarsTime"), q.s("bigvId")) + 86400L * J.l(c, "guardOpenDays") : 0);   // the unlock lasts the guard's days
            return J.o("isFriend", friend, "wxNumber", friend ? J.s(v, "wxNumber") : "", "starIndex", stars, "guardName", J.s(c, "guardName"), "guardOpenDays", J.i(c, "guardOpenDays"), "guardPrice", J.i(c, "guardPrice"),
                    "giftId", J.i(c, "giftId"), "giftName", J.s(c, "giftName"), "configId", J.i(c, "configId"), "reducePrice", 0, "overdueDate", friend ? until : 0);
        });
        route("v1/wx-friend/send-gift", q -> {
            JsonObject me = q.me(), v = q.st.must(q.l("bigvId")), g = q.st.get("gifts", "id", q.l("giftId"));
            try { q.st.spend(me, J.l(g, "vcoin"), "gift " + J.s(g, "name")); } catch (Err e) { throw new Err(601, e.getMessage()); }   // 601: the app's "recharge" answer
            q.st.earn(v, J.l(g, "vcoin"), "gift from " + J.s(me, "nickname"));
            J.arr(v, "receivedGifts").add(J.o("recordId", q.st.next(), "giftId", J.l(g, "id"), "nums", 1, "fromUserId", J.l(me, "userId"), "time", Store.now(), "chatId", q.l("videoChatId")));
            JsonObject st = J.obj(me, "wxStars"); long was = J.l(st, q.s("bigvId")), n = Math.min(6, was + 1); st.addProperty(q.s("bigvId"), n);
            if (n == 6 && was < 6) J.obj(me, "wxStarsTime").addProperty(q.s("bigvId"), Store.now());
            return J.o("starIndex", n, "isLightUp", n > was, "sendGiftData", J.with(q.st.pub(me, me), "giftData", g, "combo", 1, "vcoinAmount", J.l(me, "myVcoinAmount"), "toUser", J.a(List.of(q.st.pub(v, me)))));
        });

        // gift refining and synthesis (backpack gifts)
        route("v1/user/backpack/refining-gift", q -> {   // giftId 0 (the backpack's one-key button): every unlocked material; autoRefining 1 also turns auto-refining on, -1 turns it off
            JsonObject me = q.me(), bp = J.obj(me, "backpack"); long coins = 0;
            if (q.i("autoRefining") == -1) { me.addProperty("autoRefining", 0); return J.o("giftData", ChatRoutes.backpack(q, me), "giftValue", 0); }
            if (q.i("autoRefining") == 1) me.addProperty("autoRefining", 1);
            List<JsonObject> pick = new ArrayList<>();
            if (q.l("giftId") != 0) pick.add(J.with(q.st.get("gifts", "id", q.l("giftId")), "nums", Math.max(1, q.l("amount"))));
            else for (JsonObject g : ChatRoutes.backpack(q, me)) if (g.get("isCanSynthetic").getAsBoolean() && J.i(g, "isLocking") == 0) pick.add(g);
            for (JsonObject g : pick) {
                long n = J.l(g, "nums");
                if (J.l(bp, J.s(g, "id")) < n) throw new Err(1, "not enough in the backpack");
                bp.addProperty(J.s(g, "id"), J.l(bp, J.s(g, "id")) - n);
                coins += J.l(g, "vcoin") * n / 2;
            }
            J.add(me, "myVcoinAmount", coins); if (coins > 0) q.st.record(me, coins, "refined backpack gifts");
            return J.o("giftData", ChatRoutes.backpack(q, me), "giftBoxData", ChatRoutes.backpack(q, me), "giftValue", coins);
        });
        route("v1/user/action/synthetic-backpack-gift", q -> {   // the chosen backpack gifts (packageGift) are used up for giftCount of the target; value left over comes back as coins
            JsonObject me = q.me(), g = q.st.get("gifts", "id", q.l("giftId")), bp = J.obj(me, "backpack"); long n = Math.max(1, q.l("giftCount")), need = J.l(g, "vcoin") * n, value = 0;
            List<JsonObject> used = J.list(JsonParser.parseString(q.s("packageGift")).getAsJsonArray());
            for (JsonObject p : used) {
                JsonObject m = q.st.get("gifts", "id", J.l(p, "giftId"));
                if (J.l(bp, J.s(p, "giftId")) < J.l(p, "giftCount") || J.i(J.obj(me, "backpackLock"), J.s(p, "giftId")) == 1 || J.l(m, "vcoin") >= 100) throw new Err(1, "not in the backpack: " + J.s(m, "name"));
                value += J.l(m, "vcoin") * J.l(p, "giftCount");
            }
            if (value < need) throw new Err(1, "the chosen gifts are worth too little");
            for (JsonObject p : used) J.add(bp, J.s(p, "giftId"), -J.l(p, "giftCount"));
            J.add(bp, q.s("giftId"), n);
            long rest = value - need; J.add(me, "myVcoinAmount", rest); if (rest > 0) q.st.record(me, rest, "synthesis change");
            return new Whole(J.o("data", J.o("giftId", J.l(g, "id"), "giftName", J.s(g, "name"), "giftPicture", J.s(g, "picture"), "giftCount", n, "giftVcoin", J.l(g, "vcoin"), "givingVcoin", rest, "remainVcoin", rest)));
        });

        // recommendation pop-ups: a random online host
        H pick = q -> { JsonObject me = q.me(); for (JsonObject v : q.st.bigvs()) if (J.i(v, "online") == 1 && !J.contains(J.arr(me, "focus"), J.l(v, "userId")))
            return J.o("bigvId", J.l(v, "userId"), "id", String.valueOf(J.l(v, "userId")), "bigvName", J.s(v, "nickname"), "nickname", J.s(v, "nickname"), "topic", J.s(v, "topic"), "city", J.s(v, "city"), "province", J.s(v, "province"),
                    "height", J.s(v, "height"), "weight", J.s(v, "weight"), "video_url", J.s(v, "videoUrl"), "photos", J.arr(v, "photos")); return null; };
        route("/user/hunt-pretty", pick); route("/user/special-recommend", pick);

        // rooms: support, seat lottery, tasks, awards, marquee, double PK
        route("v1/room/support-get-status", q -> {   // the reward entry sends roomId and seatId 0, as the seat lottery does: the room the caller is in
            JsonObject me = q.me(), r = q.l("roomId") != 0 ? RoomRoutes.room(q, q.l("roomId")) : RoomRoutes.roomOf(q, J.l(me, "userId")); boolean s = r != null && J.contains(J.arr(r, "supporters"), J.l(me, "userId"));
            return J.o("haveSupport", s, "needShowSeatLotteryTime", false, "seatLotteryTime", 0);
        });
        route("v1/room/support-get-room-id", q -> { JsonObject me = q.me(); JsonObject r = RoomRoutes.roomOf(q, J.l(me, "userId")); return r == null ? null : J.o("roomId", J.l(r, "roomId"), "roomType", J.i(r, "roomType")); });
        H lottery = q -> { JsonObject me = q.me(); long t = Store.now() - J.l(me, "lastLogin"); return J.o("timeEnough", t >= 600, "showType", 1, "timeList", J.a(List.of(J.o("type", 1, "nowTime", t, "needTime", 600, "timeEnough", t >= 600)))); };
        route("v2/activity/seat-lottery/get-time-info", lottery); route("v2/activity/seat-lottery/hit-ui", lottery);
        route("room/get-chat-task-list", q -> {
            JsonObject me = q.me(), r = RoomRoutes.room(q, q.l("roomId")); long msgs = J.l(J.obj(r, "talk"), String.valueOf(J.l(me, "userId"))); List<JsonObject> l = new ArrayList<>();
            for (int i = 1; i <= 3; i++) l.add(J.o("stageIndex", i, "taskName", "Chat " + (i * 5) + " times", "taskStatus", J.arr(J.obj(r, "taskDone"), String.valueOf(J.l(me, "userId"))).contains(new JsonPrimitive(i)) ? 2 : msgs >= i * 5 ? 1 : 0, "remainingTime", 0,
                    "reward", J.a(List.of(J.o("rewardType", 1, "rewardName", "coins", "rewardAmount", i * 2, "rewardVcoin", i * 2)))));
            return l;
        });
        route("room/get-chat-task-reward", q -> {
            JsonObject me = q.me(), r = RoomRoutes.room(q, q.l("roomId")); int i = q.i("stageIndex"); JsonArray done = J.arr(J.obj(r, "taskDone"), String.valueOf(J.l(me, "userId")));
            if (J.l(J.obj(r, "talk"), String.valueOf(J.l(me, "userId"))) < i * 5L || done.contains(new JsonPrimitive(i))) throw new Err(1, "task not finished");
            done.add(i); J.add(me, "myVcoinAmount", i * 2L); q.st.record(me, i * 2L, "room chat task");
            return null;
        });
        route("free-room/get-award", q -> { JsonObject me = q.me(), r = RoomRoutes.room(q, q.l("roomId")); long v = J.l(r, "giftValue"); return J.o("awardNum", v / 10, "bigvAward", v / 20, "bigvRatio", 5, "userAward", v / 20, "userRatio", 5, "roomOpenTime", Store.now() - J.l(r, "createTime")); });
        route("free-room/open-marquee", q -> { JsonObject me = q.me(), r = RoomRoutes.owned(q, me); r.addProperty("openMarquee", q.i("operate") == 1); ImStore.post(ImStore.server(), 2, J.s(r, "groupId"), ImStore.text(J.o("type", "openMarquee", "data", J.o("roomId", J.l(r, "roomId"), "open", q.i("operate"))))); return null; });
        route("free-room/start-marquee", q -> { JsonObject me = q.me(), r = RoomRoutes.owned(q, me); r.addProperty("marqueeStart", Store.now()); ImStore.post(ImStore.server(), 2, J.s(r, "groupId"), ImStore.text(J.o("type", "startMarquee", "data", J.o("roomId", J.l(r, "roomId"))))); return null; });
        route("room/invite-double-pk", q -> { JsonObject me = q.me(), r = RoomRoutes.owned(q, me); for (JsonObject o : RoomRoutes.live(q)) if (o != r && J.i(o, "roomType") == J.i(r, "roomType")) { q.st.notify(J.l(o, "ownerId"), "room-request-double-pk", J.o("roomId", J.l(r, "roomId"), "fromUserId", J.l(me, "userId"), "nickname", J.s(me, "nickname"))); return null; } throw new Err(1, "no other room to challenge"); });
        route("room/deal-double-pk-invite", q -> {
            JsonObject me = q.me(), r = RoomRoutes.owned(q, me); JsonObject other = RoomRoutes.roomOf(q, q.l("fromUserId"));
            if (q.i("type") == 1 && other != null) { long id = q.st.next(); for (JsonObject x : new JsonObject[]{r, other}) { x.addProperty("pkId", id); x.addProperty("pkWith", J.l(x == r ? other : r, "roomId")); RoomRoutes.update(q, x, "pkRoom-UpdateData"); } }
            return null;
        });
        route("room/switch-double-pk", q -> { JsonObject me = q.me(), r = RoomRoutes.owned(q, me); if (q.i("type") == 0) { r.remove("pkId"); r.remove("pkWith"); } RoomRoutes.update(q, r, "pkRoom-UpdateData"); return null; });
        route("room/get-double-pk-punishment", q -> { q.me(); return new Whole(J.o("data", J.o("list", J.arr(q.st.root, "pkPunishments")))); });
        route("room/select-double-pk-punishment", q -> { q.me(); for (JsonObject r : RoomRoutes.live(q)) if (J.l(r, "pkId") == q.l("PKId")) r.addProperty("pkPunishment", q.s("punishment")); return null; });
        route("room/in-room-at-user", q -> { JsonObject me = q.me(), u = q.st.must(q.l("toUserId")); RoomRoutes.room(q, q.l("roomId"));
            return J.o("color", "#ff5e98", "msg", "@" + J.s(u, "nickname"), "user", J.o("userId", J.l(me, "userId"), "nickname", J.s(me, "nickname"), "nobleId", J.i(me, "nobleId")), "bigv", J.o("userId", J.l(u, "userId"), "nickname", J.s(u, "nickname"), "queenId", J.i(u, "queenId"), "role", 0)); });
        route("pk-room/join-agora", q -> { JsonObject me = q.me(); return J.o("agoraToken", "token-" + q.s("agoraId") + "-" + J.l(me, "userId")); });
        route("pk-room/get-bigv-list", q -> { JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject o : RoomRoutes.live(q)) if (J.i(o, "roomType") == 1 && J.l(o, "ownerId") != J.l(me, "userId")) r.add(q.st.pub(q.st.must(J.l(o, "ownerId")), me)); return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size())); });

        // host-to-host linking (call-bigv) and PK (pk-bigv) between live rooms: 1 invite, 2 accept, 3 refuse, 4 cancel, 5 end the link.
        // The inviter's room holds the pending invite (pkMsgStatus 1, the invited host); a link makes the inviter's room the main side.
        for (String kind : new String[]{"pk", "call"}) route("pk-room/" + kind + "-bigv", q -> {
            JsonObject me = q.me(), mine = RoomRoutes.owned(q, me), to = q.st.must(q.l("toUserId")); JsonObject theirs = RoomRoutes.roomOf(q, J.l(to, "userId"));
            if (theirs == null || J.l(theirs, "ownerId") != J.l(to, "userId")) throw new Err(1, "that host is not live");
            int t = q.i("type"); boolean call = kind.equals("call");
            if (!call && (J.l(mine, "pkId") == 0 || J.l(mine, "pkId") != J.l(theirs, "pkId"))) throw new Err(1, "no link with that host");
            q.st.notify(J.l(to, "userId"), "pk-room-" + kind, J.o("type", t, "fromBigvId", J.l(me, "userId"), "nickname", J.s(me, "nickname"), "avatar", J.s(me, "avatar"), "roomId", J.l(mine, "roomId")));
            if (call && (t == 1 || t == 4)) {
                for (Map.Entry<String, JsonElement> e : J.o("pkMsgStatus", t == 1 ? 1 : 0, "pkMsgBigvId", J.l(to, "userId"), "pkMsgBigvName", J.s(to, "nickname"), "pkMsgBigvAvatar", J.s(to, "avatar")).entrySet()) mine.add(e.getKey(), e.getValue());
                RoomRoutes.update(q, mine, "live-UpdateData");
            } else if (call && t == 2) {
                if (J.i(theirs, "pkMsgStatus") != 1 || J.l(theirs, "pkMsgBigvId") != J.l(me, "userId")) throw new Err(1, "no invite from that host");
                long id = q.st.next(); theirs.addProperty("pkMsgStatus", 0);
                q.st.arr("pks").add(J.o("pkId", id, "a", J.l(theirs, "roomId"), "b", J.l(mine, "roomId"), "start", Store.now()));
                for (JsonObject r : new JsonObject[]{theirs, mine}) { r.addProperty("pkId", id); r.addProperty("pkStatus", 1); }
                pkUpdate(q, theirs, mine);
            } else if (call && t == 3) { theirs.addProperty("pkMsgStatus", 2); RoomRoutes.update(q, theirs, "live-UpdateData"); }
            else if (call && t == 5) { for (JsonObject r : new JsonObject[]{mine, theirs}) { r.remove("pkId"); r.addProperty("pkStatus", 0); } pkUpdate(q, mine, theirs); }
            else if (!call && t == 2) {
                JsonObject pk = q.st.get("pks", "pkId", J.l(mine, "pkId")); pk.addProperty("pkStart", Store.now()); pk.remove("end"); pk.remove("winerId");   // a new PK on the same link
                for (String side : new String[]{"a", "b"}) pk.add("given" + side, J.obj(q.st.find("rooms", "roomId", J.l(pk, side)), "given").deepCopy());
                for (JsonObject r : new JsonObject[]{mine, theirs}) r.addProperty("pkStatus", 3);
                pkUpdate(q, mine, theirs);
            }
            return null;
        });
        route("pk-room/end-pk", q -> {   // the PK's result: the side with more gifts since the start wins (4, punishment), or a draw (5); the link stays
            q.me(); JsonObject pk = q.st.get("pks", "pkId", q.l("pkId")); pk.addProperty("end", Store.now());
            JsonObject a = q.st.find("rooms", "roomId", J.l(pk, "a")), b = q.st.find("rooms", "roomId", J.l(pk, "b"));
            long ea = J.l(pkEnergy(q, a, pk, "a"), "energy"), eb = J.l(pkEnergy(q, b, pk, "b"), "energy");
            pk.addProperty("winerId", ea == eb ? 0 : J.l(ea > eb ? a : b, "ownerId"));
            for (JsonObject r : new JsonObject[]{a, b}) r.addProperty("pkStatus", ea == eb ? 5 : 4);
            pkUpdate(q, a, b);
            return null;
        });
        route("pk-room/pk-user-list", q -> {   // one host's givers in a PK (gifts since its start), or in her room when no PK is named
            JsonObject me = q.me(); JsonObject r = RoomRoutes.roomOf(q, q.l("bigvId")), pk = q.st.find("pks", "pkId", q.l("pkId"));
            JsonElement l = r == null ? new JsonArray() : pk == null ? J.a(RoomRoutes.rank(q, r, me, false)) : pkEnergy(q, r, pk, J.l(pk, "a") == J.l(r, "roomId") ? "a" : "b").get("seat");
            return new Whole(J.o("data", l, "currPage", 1, "isEnd", true));
        });
        route("room/pk-user-list-new", q -> {
            JsonObject me = q.me(); List<JsonObject> sides = new ArrayList<>();
            for (JsonObject r : q.st.all("rooms")) if (J.l(r, "pkId") == q.l("PKId") && q.l("PKId") != 0) sides.add(r);
            return J.o("left", sides.size() > 0 ? RoomRoutes.rank(q, sides.get(0), me, q.i("sort") == 2) : new ArrayList<>(), "right", sides.size() > 1 ? RoomRoutes.rank(q, sides.get(1), me, q.i("sort") == 2) : new ArrayList<>());
        });

        // misc
        route("game/get-turntable-free", q -> { q.me(); return J.o("gameSwitch", false, "freeTimeDes", 0, "htmlUrl", "http://" + host() + "/html/v5module/index.html#/newGame"); });
        route("v1/game/game-list-ex", q -> { q.me(); return J.o("gameList", q.st.arr("games"), "gameNoticeHideMsg", ""); });
        route("chat/rules-of-making-money", q -> { q.me(); return J.o("rules", J.s(q.st.config(), "moneyRules")); });
        // server-run events (monster hunts, red-packet rain, equipment boxes): none is running unless the state has one
        route("user/action/get-new-monster-res-list", q -> { JsonObject me = q.me(), m = q.st.get("monsters", "redMonsterId", q.l("redMonsterId")); return J.o("list", J.arr(m, "res"), "hasGet", J.arr(m, "takers").contains(new JsonPrimitive(J.l(me, "userId"))), "yourRes", null); });
        route("user/action/get-new-monster-buy-tool", q -> {
            JsonObject me = q.me(), m = q.st.get("monsters", "roomId", q.l("roomId"));
            boolean big = q.i("toolId") == 2;
            q.st.spend(me, big ? 100 : 10, "monster hunt tool");
            J.add(m, "jackpot", big ? 50 : 5); J.add(J.obj(me, "monsterTools"), big ? "big" : "little", 1);
            return J.o("bigToolNum", J.l(J.obj(me, "monsterTools"), "big"), "littleToolNum", J.l(J.obj(me, "monsterTools"), "little"), "jackpotNum", J.l(m, "jackpot"), "prizeLevel", 1);
        });
        route("user/action/get-redpack-rain-res", q -> { JsonObject me = q.me(), r = q.st.get("redRains", "redRainId", q.l("redRainId")); return J.o("res", J.arr(r, "res")); });
        route("user/action/get-equipment-box-reward", q -> {   // boxes are backpack items; each opened costs its boxValue in energy and puts its rewards in the backpack
            JsonObject me = q.me(), bp = J.obj(me, "backpack"), box = null; long n = Math.max(1, q.l("boxNum"));
            for (JsonObject b : q.st.all("boxes")) if (J.l(bp, J.s(b, "id")) > 0) box = b;
            if (box == null || J.l(bp, J.s(box, "id")) < n) throw new Err(1, "not enough boxes");
            long energy = n * J.l(J.obj(box, "ext"), "boxValue");
            if (J.l(me, "energyValue") < energy) throw new Err(1, "not enough energy");
            J.add(me, "energyValue", -energy); J.add(bp, J.s(box, "id"), -n);
            List<JsonObject> got = new ArrayList<>();
            for (JsonObject w : J.list(J.arr(box, "rewards"))) {
                JsonObject g = q.st.get("gifts", "id", J.l(w, "giftId"));
                J.add(bp, J.s(g, "id"), n * J.l(w, "nums"));
                got.add(J.o("type", 1, "name", J.s(g, "name"), "number", n * J.l(w, "nums"), "url", J.s(g, "picture"), "decora", null));
            }
            return J.o("boxNum", J.l(bp, J.s(box, "id")), "openBoxNum", n, "energyValue", J.l(me, "energyValue"), "equipmentNum", J.i(me, "myEquipmentAmount"), "luckyGrassNums", 0, "userBaseData", q.st.pub(me, me), "rewardData", got);
        });
        route("/user/action/user-return-reward", q -> { q.me(); return new JsonArray(); });
        route("v1/user/action/popup-tips", q -> { q.me(); return null; });
        route("/user/action/sweet-interaction", q -> {
            JsonObject me = q.me(); q.st.must(q.l("toUserId"));   // canned sweet lines: groups of lines, answered one after another
            JsonArray groups = q.st.arr("sweetLines"); int g = (int) Math.floorMod(q.l("replyGroupId"), Math.max(1, groups.size())), i = q.i("replyIndex");
            JsonArray lines = groups.size() == 0 ? new JsonArray() : groups.get(g).getAsJsonArray();
            String text = i < lines.size() ? lines.get(i).getAsString() : "";
            return J.o("text", text, "groupId", g, "index", i + 1, "end", i + 1 >= lines.size());
        });
    }

    static JsonObject good(Req q) { for (JsonObject g : q.st.all("goodIds")) if (J.s(g, "goodId").equals(q.s("goodId"))) return g; throw new Err(1, "no such id"); }

    static List<JsonObject> wxConfig(Req q, int chosen) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject l : q.st.all("guardLevels")) for (JsonObject c : J.list(J.arr(l, "config")))
            r.add(J.o("configId", J.l(c, "configId"), "guardName", J.s(l, "name"), "guardOpenDays", J.l(c, "days"), "guardPrice", J.l(c, "totalPrice"), "giftId", 2, "giftName", "Heart", "giftVcoin", 10, "isChoose", J.l(c, "configId") == chosen));
        return r;
    }

    interface Filter { boolean ok(JsonObject v); }

    static Object videos(Req q, JsonObject me, Filter f) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject v : q.st.all("videos")) if (f.ok(v)) {
            JsonObject o = q.st.must(J.l(v, "userId"));
            r.add(0, J.with(q.st.pub(o, me), "id", J.l(v, "id"), "title", J.s(v, "title"), "cover", J.s(v, "cover"), "frame", J.s(v, "frame"), "vcoin", J.l(v, "vcoin"), "isPay", J.i(v, "isPay"),
                    "postTime", Store.date(J.l(v, "time")), "seeNum", J.l(v, "seeNum"), "shareNum", J.l(v, "shareNum"), "income", J.l(v, "income"), "payNum", J.arr(v, "buyers").size(),
                    "hasPaid", J.contains(J.arr(v, "buyers"), J.l(me, "userId")) ? 1 : 0, "follow", J.contains(J.arr(v, "likes"), J.l(me, "userId")) ? 1 : 0, "states", 1,
                    "freeMinNobleId", J.i(q.st.config(), "freeMinNobleId")));
        }
        return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
    }

    static List<JsonObject> videoGivers(Req q, JsonObject v) {
        Map<Long, Long> n = new LinkedHashMap<>();
        for (JsonObject g : J.list(J.arr(v, "gifts"))) n.merge(J.l(g, "userId"), J.l(g, "nums"), Long::sum);
        List<JsonObject> r = new ArrayList<>();
        for (Map.Entry<Long, Long> e : n.entrySet()) { JsonObject u = q.st.user(e.getKey()); if (u != null) r.add(J.with(q.st.pub(u, null), "nums", e.getValue())); }
        r.sort(Comparator.comparingLong(x -> -J.l(x, "nums")));
        for (int i = 0; i < r.size(); i++) r.get(i).addProperty("index", i + 1);
        return r;
    }

    static JsonObject guard(Req q, long userId, long bigvId) {
        for (JsonObject g : q.st.all("guards")) if (J.l(g, "userId") == userId && J.l(g, "bigvId") == bigvId && J.l(g, "until") > Store.now()) return g;
        return null;
    }

    static JsonObject packet(Req q, JsonObject p, JsonObject me) {
        List<JsonObject> got = new ArrayList<>(); long mine = 0;
        // a taker's coins and grab time (seconds) under the names AllGetVcoinBean reads (getVcoin, time)
        for (JsonObject t : J.list(J.arr(p, "takers"))) { got.add(J.with(q.st.pub(q.st.must(J.l(t, "userId")), me), "getVcoin", J.l(t, "vcoin"), "time", J.l(t, "time"))); if (J.l(t, "userId") == J.l(me, "userId")) mine = J.l(t, "vcoin"); }
        JsonObject owner = q.st.must(J.l(p, "userId"));
        boolean open = Store.now() >= J.l(p, "begin"), full = got.size() >= J.l(p, "num");
        // status as the app reads it: 1 not open yet (time = seconds left), 2 open, 3 taken by me, 4 all taken; canGet 0 = may take it, 1 = follow the owner first
        boolean fan = J.i(p, "limitTypeId") != 1 || J.contains(J.arr(me, "focus"), J.l(p, "userId"));
        return J.o("canGet", fan ? 0 : 1, "isGottonNums", got.size(), "total", J.l(p, "num"), "myGetVcoin", mine, "status", mine > 0 ? 3 : full ? 4 : open ? 2 : 1, "allGetVcoin", got,
                "redPacket", J.with(q.st.pub(owner, me), "title", J.s(p, "title"), "commandTxt", J.s(p, "commandTxt"), "redPacketValue", J.l(p, "value"), "begin", Store.date(J.l(p, "begin")), "now", Store.now(), "time", Math.max(0, J.l(p, "begin") - Store.now()), "owner", q.st.pub(owner, me)));
    }

    /** Tells both linked live rooms their state (live-UpdateData) and then their side of the link (pkRoom-UpdateData, JoinLiveRes.PkUpdate). */
    static void pkUpdate(Req q, JsonObject... rooms) {
        for (JsonObject r : rooms) { RoomRoutes.update(q, r, "live-UpdateData"); JsonObject u = pkView(q, r); if (u != null) ImStore.post(ImStore.server(), 2, J.s(r, "groupId"), J.o("type", "pkRoom-UpdateData", "data", u)); }
    }

    /** A gift in a room with a running PK moves both sides' PK bars. */
    static void pkGift(Req q, JsonObject r) {
        JsonObject pk = q.st.find("pks", "pkId", J.l(r, "pkId"));
        if (pk != null && pk.has("pkStart") && !pk.has("end")) pkUpdate(q, q.st.find("rooms", "roomId", J.l(pk, "a")), q.st.find("rooms", "roomId", J.l(pk, "b")));
    }

    /** A live room's side of its link: the other host's room, and in a PK the time left and each side's gifts since the start. */
    static JsonObject pkView(Req q, JsonObject r) {
        JsonObject pk = q.st.find("pks", "pkId", J.l(r, "pkId")); if (pk == null) return null;
        JsonObject a = q.st.find("rooms", "roomId", J.l(pk, "a")), b = q.st.find("rooms", "roomId", J.l(pk, "b")), other = J.l(r, "roomId") == J.l(a, "roomId") ? b : a;
        JsonObject data = !pk.has("pkStart") ? null : J.o("pkId", J.l(pk, "pkId"), "pkTime", Math.max(0, J.l(pk, "pkStart") + 300 - (pk.has("end") ? J.l(pk, "end") : Store.now())),
                "mainPkEnergy", pkEnergy(q, a, pk, "a"), "guestPkEnergy", pkEnergy(q, b, pk, "b"));
        return J.o("mainRoomId", J.l(a, "roomId"), "guestRoomId", J.l(b, "roomId"), "agoraId", J.s(a, "groupId"), "baseData", RoomRoutes.view(q, other, q.st.must(J.l(other, "ownerId"))),
                "pkData", data, "winerId", J.l(pk, "winerId"), "mvpId", 0);
    }

    /** One side's gifts since the PK started: the total and the givers, most first. */
    static JsonObject pkEnergy(Req q, JsonObject r, JsonObject pk, String side) {
        List<JsonObject> l = new ArrayList<>(); long sum = 0; JsonObject start = J.obj(pk, "given" + side);
        for (Map.Entry<String, JsonElement> e : J.obj(r, "given").entrySet()) {
            long n = e.getValue().getAsLong() - J.l(start, e.getKey()); JsonObject u = q.st.user(Long.parseLong(e.getKey()));
            if (n > 0 && u != null) { sum += n; l.add(J.with(q.st.pub(u, u), "nums", n, "giftNum", n, "value", n)); }
        }
        l.sort(Comparator.comparingLong(x -> -J.l(x, "nums")));
        return J.o("energy", sum, "seat", l);
    }
}
