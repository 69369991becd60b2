// Part of the API server stand-in: hosts' short videos, guards, room red packets, mystery pairing, speed-match
// (like-chat), fan cards, push URLs, intimacy ranks and the smaller notice/switch endpoints.
package com.torribex.server;

import com.google.gson.*;

import java.util.*;

import static com.torribex.server.ApiServer.*;

final class ExtraRoutes {
    static void register() {
        // short videos
        route("user/video-list", q -> { JsonObject me = q.me(); return videos(q, me, v -> true); });
        route("user/bigv/get-my-video-list", q -> { JsonObject me = q.me(); return videos(q, me, v -> J.l(v, "userId") == J.l(me, "userId")); });
        route("/user/get-bigv-smallvideo", q -> { JsonObject me = q.me(); return videos(q, me, v -> J.l(v, "userId") == q.l("bigvId")); });
        route("user/get-my-love-video-list", q -> { JsonObject me = q.me(); return videos(q, me, v -> J.contains(J.arr(v, "likes"), J.l(me, "userId"))); });
        route("user/get-my-pay-video-list", q -> { JsonObject me = q.me(); return videos(q, me, v -> J.contains(J.arr(v, "buyers"), J.l(me, "userId"))); });
        route("/user/bigv/get-uploaded-video-number", q -> { JsonObject me = q.me(); int n = 0; for (JsonObject v : q.st.all("videos")) if (J.l(v, "userId") == J.l(me, "userId")) n++; return J.o("num", n, "uploadedNum", n, "maxNum", 20); });
        route("/user/bigv/get-video-price-list", q -> { q.me(); return J.a(List.of(0, 10, 20, 50, 100)); });
        route("user/action/bigv/delete-video", q -> { JsonObject me = q.me(), v = q.st.get("videos", "id", q.l("videoId")); if (J.l(v, "userId") != J.l(me, "userId")) throw new Err(1, "not your video"); q.st.arr("videos").remove(v); return null; });
        route("/user/get-bigv-smallvideo-info", q -> {
            JsonObject me = q.me(), v = q.st.get("videos", "id", q.l("videoId")), o = q.st.must(J.l(v, "userId"));
            J.add(v, "seeNum", 1);
            boolean paid = J.i(v, "isPay") == 0 || J.contains(J.arr(v, "buyers"), J.l(me, "userId")) || J.l(o, "userId") == J.l(me, "userId");
            return J.o("id", J.l(v, "id"), "posterId", J.l(o, "userId"), "nickname", J.s(o, "nickname"), "avatar", J.s(o, "avatar"), "online", J.i(o, "online"), "postTime", Store.date(J.l(v, "time")),
                    "url", paid ? J.s(v, "url") : "", "cover", J.s(v, "cover"), "title", J.s(v, "title"), "vcoin", J.l(v, "vcoin"), "isPay", paid ? 0 : 1, "seeNum", J.l(v, "seeNum"), "shareNum", J.l(v, "shareNum"),
                    "payNum", J.arr(v, "buyers").size(), "follow", J.contains(J.arr(v, "likes"), J.l(me, "userId")) ? 1 : 0, "focused", J.contains(J.arr(me, "focus"), J.l(o, "userId")) ? 1 : 0,
                    "bigvFocused", J.contains(J.arr(o, "focus"), J.l(me, "userId")) ? 1 : 0, "vcoinPerMinute", J.l(o, "vcoinPerMinute"), "income", J.l(v, "income"), "giftRank", videoGivers(q, v));
        });
        route("user/action/video", q -> {   // type 1 buy, 2 share
            JsonObject me = q.me(), v = q.st.get("videos", "id", q.l("videoId"));
            if (q.i("type") == 1 && !J.contains(J.arr(v, "buyers"), J.l(me, "userId"))) {
                q.st.spend(me, J.l(v, "vcoin"), "video " + J.s(v, "title"));
                q.st.earn(q.st.must(J.l(v, "userId")), J.l(v, "vcoin"), "video sold");
                J.add(v, "income", J.l(v, "vcoin")); J.arr(v, "buyers").add(J.l(me, "userId"));
            } else if (q.i("type") == 2) J.add(v, "shareNum", 1);
            return J.o("vcoin", J.l(me, "myVcoinAmount"), "level", J.i(me, "level"));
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
            JsonObject me = q.me(), v = q.st.must(q.l("bigvId")), l = q.st.get("guardLevels", "levelId", q.l("levelId")), c = null;
            for (JsonObject x : J.list(J.arr(l, "config"))) if (J.l(x, "configId") == q.l("configId")) c = x;
            if (c == null) throw new Err(1, "no such guard option");
            q.st.spend(me, J.l(c, "totalPrice"), "guard " + J.s(v, "nickname"));
            q.st.earn(v, J.l(c, "totalPrice"), "guarded by " + J.s(me, "nickname"));
            JsonObject g = guard(q, J.l(me, "userId"), J.l(v, "userId"));
            long from = g == null ? Store.now() : Math.max(Store.now(), J.l(g, "until"));
            if (g == null) { g = J.o("userId", J.l(me, "userId"), "bigvId", J.l(v, "userId")); q.st.arr("guards").add(g); }
            g.addProperty("levelId", J.l(l, "levelId")); g.addProperty("isHide", q.i("isHide")); g.addProperty("until", from + 86400L * J.l(c, "days"));
            return J.o("guardName", J.s(l, "name"), "openDays", J.l(c, "days"), "vcoinAmount", J.l(me, "myVcoinAmount"));
        });
        route("v1/guard/change-hide", q -> { JsonObject me = q.me(), g = guard(q, J.l(me, "userId"), q.l("bigvId")); if (g == null) throw new Err(1, "not a guard"); g.addProperty("isHide", q.i("isHide")); return null; });
        H guardList = q -> {   // hosts: my guards; users: hosts I guard
            JsonObject me = q.me(); boolean host = q.st.isBigv(me); List<JsonObject> r = new ArrayList<>();
            for (JsonObject g : q.st.all("guards")) if (J.l(g, "until") > Store.now() && J.l(g, host ? "bigvId" : "userId") == J.l(me, "userId"))
                r.add(J.with(q.st.pub(q.st.must(J.l(g, host ? "userId" : "bigvId")), me), "levelId", J.l(g, "levelId"), "isHide", J.i(g, "isHide"), "overTime", Store.date(J.l(g, "until"))));
            return new Whole(J.o("data", J.page(r, q.page(), 20)));
        };
        route("v1/guard/list", guardList);
        route("user/recommend-guard", q -> { JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject v : q.st.bigvs()) if (guard(q, J.l(me, "userId"), J.l(v, "userId")) == null) r.add(q.st.pub(v, me)); return new Whole(J.o("data", J.page(r, q.page(), 20))); });
        route("/v1/guard/check-has-guard", q -> { JsonObject me = q.me(); for (JsonObject g : q.st.all("guards")) if (J.l(g, "until") > Store.now() && (J.l(g, "userId") == J.l(me, "userId") || J.l(g, "bigvId") == J.l(me, "userId"))) return J.o("hasGuard", true); return J.o("hasGuard", false); });

        // red packets in rooms: coins split at random among the first takers
        route("user/action/get-red-packet-data", q -> { q.me(); return J.o("title", "Red packet", "minNum", 1, "maxNum", 100, "minVcoinAmount", 10,
                "delayTime", J.a(List.of(J.o("delayTimeType", 0, "desc", "now"), J.o("delayTimeType", 1, "desc", "in 1 minute"))), "limitType", J.a(List.of(J.o("limitTypeId", 0, "desc", "everyone"), J.o("limitTypeId", 1, "desc", "fans")))); });
        route("user/action/create-red-packet", q -> {
            JsonObject me = q.me(), room = q.st.get("rooms", "roomId", q.l("roomId"));
            long value = q.l("redPacketValue"), num = q.l("redPacketNum");
            if (num < 1 || value < num) throw new Err(1, "at least one coin a share");
            q.st.spend(me, value, "red packet");
            long id = q.st.next(), begin = Store.now() + (q.i("delayTimeType") == 1 ? 60 : 0);
            JsonObject p = J.o("redPacketId", id, "roomId", J.l(room, "roomId"), "userId", J.l(me, "userId"), "title", q.s("title"), "commandTxt", q.s("commandTxt"), "value", value, "left", value, "num", num, "limitTypeId", q.i("limitTypeId"), "begin", begin, "takers", new JsonArray());
            q.st.arr("redPackets").add(p);
            ImStore.post(ImStore.server(), 2, J.s(room, "groupId"), J.o("type", "RedPacket", "data", J.o("redPacketId", id, "roomId", J.l(room, "roomId"), "userId", J.l(me, "userId"), "nickname", J.s(me, "nickname"), "title", q.s("title"), "begin", begin)));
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
            J.arr(p, "takers").add(J.o("userId", J.l(me, "userId"), "vcoin", got));
            J.add(me, "myVcoinAmount", got); q.st.record(me, got, "red packet");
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
                JsonObject c = J.o("bigvId", J.l(v, "userId"), "cardName", J.s(v, "cardName").isEmpty() ? J.s(v, "nickname") : J.s(v, "cardName"), "level", 1 + MineRoutes.intimacy(me, v) / 100, "isWear", J.l(me, "wearCard") == J.l(v, "userId") ? 1 : 0, "nickname", J.s(v, "nickname"), "avatar", J.s(v, "avatar"));
                r.add(c); if (J.i(c, "isWear") == 1) wear = c; }
            return J.o("cardCount", r.size(), "currPage", q.page(), "isEnd", true, "list", r, "wear", wear);
        });
        route("/fans-card/wear", q -> { JsonObject me = q.me(); me.addProperty("wearCard", q.i("type") == 1 ? q.l("bigvId") : 0); return null; });
        route("/fans-card/update-card-name", q -> { JsonObject me = q.me(); if (!q.st.isBigv(me)) throw new Err(1, "hosts only"); if (q.s("cardName").isBlank() || q.s("cardName").length() > 6) throw new Err(1, "1-6 characters"); me.addProperty("cardName", q.s("cardName")); return null; });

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
        for (JsonObject t : J.list(J.arr(p, "takers"))) { got.add(J.with(q.st.pub(q.st.must(J.l(t, "userId")), me), "vcoin", J.l(t, "vcoin"))); if (J.l(t, "userId") == J.l(me, "userId")) mine = J.l(t, "vcoin"); }
        JsonObject owner = q.st.must(J.l(p, "userId"));
        boolean open = Store.now() >= J.l(p, "begin"), full = got.size() >= J.l(p, "num");
        return J.o("canGet", open && !full && mine == 0 ? 1 : 0, "isGottonNums", got.size(), "total", J.l(p, "num"), "myGetVcoin", mine, "status", full ? 2 : open ? 1 : 0, "allGetVcoin", got,
                "redPacket", J.with(q.st.pub(owner, me), "title", J.s(p, "title"), "commandTxt", J.s(p, "commandTxt"), "redPacketValue", J.l(p, "value"), "begin", Store.date(J.l(p, "begin")), "now", Store.now(), "time", J.l(p, "begin"), "owner", q.st.pub(owner, me)));
    }
}
