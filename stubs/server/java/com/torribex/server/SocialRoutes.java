// Part of the API server stand-in: moments (dynamic) and message-centre endpoints.
package com.torribex.server;

import com.google.gson.*;

import java.util.*;

import static com.torribex.server.ApiServer.*;

final class SocialRoutes {
    static void register() {
        // moments
        route("moment/moment-list", q -> {
            JsonObject me = q.me(); int type = q.i("type"); List<JsonObject> r = new ArrayList<>();
            for (JsonObject m : q.st.all("moments")) {
                long owner = J.l(m, "userId");
                if (J.contains(J.arr(me, "black"), owner)) continue;
                if (type == 3 && !J.contains(J.arr(me, "focus"), owner)) continue;
                if (type == 4 && q.l("toUserId") != 0 && owner != q.l("toUserId")) continue;
                if (type == 6 && J.i(m, "medType") != 2) continue;
                r.add(m);
            }
            r.sort(Comparator.comparingLong(m -> -(type == 5 ? hot(m) * 1000000000L + J.l(m, "time") : J.l(m, "time"))));
            return list(q, r, me, 10);
        });
        route("moment/moment-album-list", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject m : q.st.all("moments")) if (J.l(m, "userId") == q.l("toUserId") && J.arr(m, "media").size() > 0) r.add(m);
            r.sort(Comparator.comparingLong(m -> -J.l(m, "time")));
            return list(q, r, me, 100);
        });
        route("moment/get-detail", q -> { JsonObject me = q.me(); return view(q, moment(q), me, true); });
        route("moment/topic-list", q -> { q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject t : q.st.all("topics")) r.add(topic(q, t)); return J.o("list", r); });
        route("moment/topic-moment-detail", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject m : q.st.all("moments")) if (J.l(m, "topicId") == q.l("topicId")) r.add(m);
            r.sort(Comparator.comparingLong(m -> -J.l(m, "time")));
            JsonObject res = list(q, r, me, 10);
            res.add("detail", topic(q, q.st.get("topics", "id", q.l("topicId"))));
            return res;
        });
        route("/moment/topic-moment-list", q -> {
            q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject t : q.st.all("topics")) {
                List<String> pics = new ArrayList<>();
                for (JsonObject m : q.st.all("moments")) if (J.l(m, "topicId") == J.l(t, "id")) for (JsonObject md : J.list(J.arr(m, "media"))) if (pics.size() < 3) pics.add(J.s(md, "url"));
                r.add(J.o("topicId", J.l(t, "id"), "title", J.s(t, "name"), "momNum", topicCount(q, J.l(t, "id")), "momPicture", pics));
            }
            return J.o("currPage", q.page(), "isEnd", true, "list", J.page(r, q.page(), 20));
        });
        route("moment/upload-moment", q -> {
            JsonObject me = q.me();
            if (J.s(me, "momentBlack").equals("true")) throw new Err(1, "posting is closed for this account");
            JsonArray media = new JsonArray();
            for (String id : q.arr("medIds[]")) { JsonObject md = q.st.find("media", "id", Long.parseLong(id)); if (md != null) media.add(md); }
            if (q.s("context").isBlank() && media.size() == 0) throw new Err(1, "empty moment");
            long id = q.st.next(); boolean official = Boolean.parseBoolean(J.s(me, "isOfficial"));   // the account flag the app reads as a boolean
            JsonObject m = J.o("momId", id, "userId", J.l(me, "userId"), "content", q.s("context"), "medType", q.i("medType"), "media", media, "topicId", q.l("topicId"), "time", Store.now(),
                    "likes", new JsonArray(), "comments", new JsonArray(), "gifts", new JsonArray(), "backStatus", official ? 1 : 0);   // backStatus 0: waiting for review (the app's "Under review", no share); an official account's is out at once
            q.st.arr("moments").add(m);
            PushSocket.action(q.st, me, "posted a new moment", "505050");
            for (JsonObject f : q.st.fans(J.l(me, "userId"))) J.add(f, "newMoments", 1);
            ImStore.post(ImStore.server(), 2, J.s(q.st.config(), "onlineGroupId"), ImStore.text(J.o("type", "hasNewMoments", "data", J.o("momId", id, "userId", J.l(me, "userId")))));
            return J.o("isOfficial", official, "momId", id);
        });
        route("moment/delete-moment", q -> { JsonObject me = q.me(), m = moment(q); own(me, m); q.st.arr("moments").remove(m); return null; });
        route("moment/set-recommended", q -> { q.me(); JsonObject m = moment(q); m.addProperty("recommended", !m.has("recommended") || !m.get("recommended").getAsBoolean()); return null; });
        route("moment/post-like", q -> {
            JsonObject me = q.me(), m = moment(q); long uid = J.l(me, "userId");
            J.remove(J.arr(m, "likes"), uid);
            if (q.i("type") == 1) { J.arr(m, "likes").add(uid); message(q, J.l(m, "userId"), me, m, "like", ""); }
            return null;
        });
        route("moment/post-comment", q -> {
            JsonObject me = q.me(), m = moment(q);
            if (q.s("content").isBlank()) throw new Err(1, "empty comment");
            long id = q.st.next();
            JsonObject c = J.o("id", id, "userId", J.l(me, "userId"), "content", q.s("content"), "toUserId", q.l("toUserId"), "toComId", q.l("toComId"), "time", Store.now(), "likes", new JsonArray());
            J.arr(m, "comments").add(c);
            message(q, q.l("toUserId") != 0 ? q.l("toUserId") : J.l(m, "userId"), me, m, "comment", q.s("content"));
            return comment(q, m, c, me);
        });
        route("moment/delete-comment", q -> {
            JsonObject me = q.me(), m = moment(q); JsonArray cs = J.arr(m, "comments");
            for (int i = cs.size() - 1; i >= 0; i--) {
                JsonObject c = cs.get(i).getAsJsonObject();
                if (J.l(c, "id") == q.l("commentId")) { if (J.l(c, "userId") != J.l(me, "userId") && J.l(m, "userId") != J.l(me, "userId")) throw new Err(1, "not your comment"); cs.remove(i); }
                else if (J.l(c, "toComId") == q.l("commentId")) cs.remove(i);
            }
            return null;
        });
        route("moment/comment-like", q -> {
            long uid = q.uid();
            for (JsonObject m : q.st.all("moments")) for (JsonObject c : J.list(J.arr(m, "comments"))) if (J.l(c, "id") == q.l("commentId")) {
                J.remove(J.arr(c, "likes"), uid);
                if (q.i("type") == 1) J.arr(c, "likes").add(uid);
                return null;
            }
            throw new Err(1, "no such comment");
        });
        route("moment/get-comment-detail", q -> {
            JsonObject me = q.me(), m = moment(q); List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : J.list(J.arr(m, "comments"))) if (J.l(c, "toComId") == q.l("toComId")) r.add(comment(q, m, c, me));
            return J.o("currPage", q.page(), "isEnd", q.page() * 20 >= r.size(), "list", J.page(r, q.page(), 20));
        });
        route("/moment/get-gift-list", q -> {
            JsonObject me = q.me(), m = moment(q);
            Map<Long, Long> n = givers(q, m);
            List<JsonObject> r = new ArrayList<>(); long total = 0;
            for (Map.Entry<Long, Long> e : n.entrySet()) { total += e.getValue(); JsonObject u = q.st.user(e.getKey()); if (u != null) r.add(J.o("giftNum", e.getValue(), "userBaseData", q.st.pub(u, me))); }
            r.sort(Comparator.comparingLong(x -> -J.l(x, "giftNum")));
            return J.o("currPage", q.page(), "isEnd", true, "giftNum", total, "giftPeopleNum", n.size(), "list", r,
                    "my", J.o("giftNum", n.getOrDefault(J.l(me, "userId"), 0L), "userBaseData", q.st.pub(me, me)));
        });
        route("moment/push-gift", q -> {
            JsonObject me = q.me(), m = moment(q);
            JsonObject g = q.st.find("gifts", "id", J.l(q.st.config(), "momentGiftId") == 0 ? 1 : J.l(q.st.config(), "momentGiftId"));
            long n = Math.max(1, q.l("combo"));
            q.st.spend(me, J.l(g, "vcoin") * n, "moment gift");
            q.st.earn(q.st.must(J.l(m, "userId")), J.l(g, "vcoin") * n, "moment gift");
            J.arr(m, "gifts").add(J.o("userId", J.l(me, "userId"), "giftNum", n, "giftId", J.l(g, "id")));
            J.arr(q.st.must(J.l(m, "userId")), "receivedGifts").add(J.o("giftId", J.l(g, "id"), "nums", n, "fromUserId", J.l(me, "userId"), "time", Store.now()));
            message(q, J.l(m, "userId"), me, m, "gift", J.s(g, "name"));
            return J.o("level", J.i(me, "level"), "vcoinAmount", J.l(me, "myVcoinAmount"));
        });
        route("/moment/moment-greeting", q -> {
            JsonObject me = q.me(), m = moment(q);
            ImStore.post(J.s(q.st.config(), "identifierPre") + J.l(me, "userId"), 1, J.s(q.st.config(), "identifierPre") + J.l(m, "userId"),
                    J.o("elems", J.a(List.of(J.o("type", "Text", "text", q.s("message"))))));
            return null;
        });
        route("moment/message-list", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : J.list(J.arr(me, "momentMessages"))) {
                JsonObject m = q.st.find("moments", "momId", J.l(x, "momId")); JsonObject u = q.st.user(J.l(x, "fromUserId"));
                r.add(0, J.o("messageId", J.l(x, "messageId"), "momId", J.l(x, "momId"), "action", J.s(x, "action"), "content", J.s(x, "content"), "time", J.l(x, "time"),
                        "isDelete", m == null, "media", m == null ? new JsonArray() : J.arr(m, "media"), "mediaType", m == null ? 0 : J.i(m, "medType"), "userBaseData", u == null ? null : q.st.pub(u, me)));
            }
            return J.o("currPage", q.page(), "isEnd", q.page() * 20 >= r.size(), "list", J.page(r, q.page(), 20));
        });
        route("/moment/message-read", q -> { JsonObject me = q.me(); for (JsonObject x : J.list(J.arr(me, "momentMessages"))) if (q.l("messageId") == 0 || J.l(x, "messageId") == q.l("messageId")) x.addProperty("read", true); return null; });
        route("moment/message-clear", q -> {
            JsonArray a = J.arr(q.me(), "momentMessages");
            for (int i = a.size() - 1; i >= 0; i--) if (q.l("messageId") == 0 || J.l(a.get(i).getAsJsonObject(), "messageId") == q.l("messageId")) a.remove(i);
            return null;
        });
        route("moment/message-num", q -> {
            JsonObject me = q.me(); int unread = 0;
            for (JsonObject x : J.list(J.arr(me, "momentMessages"))) if (!x.has("read")) unread++;
            return J.o("num", unread, "messageNum", unread, "newMomentNum", J.i(me, "newMoments"), "hasNewMoments", J.i(me, "newMoments") > 0);
        });
        route("/game/new-lucky-ball-num", q -> J.o("ballNum", J.i(q.me(), "ballNum")));

        // message centre
        route("user/get-address-list", q -> {   // type 1 friends, 2 following, 3 fans
            JsonObject me = q.me(); int t = q.i("type"); List<JsonObject> src = new ArrayList<>();
            if (t == 2) for (JsonElement e : J.arr(me, "focus")) { JsonObject u = q.st.user(e.getAsLong()); if (u != null) src.add(u); }
            else if (t == 3) src = q.st.fans(J.l(me, "userId"));
            else src = q.st.friends(me);
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject u : src) r.add(q.st.pub(u, me));
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/myreserve", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : q.st.all("reserves")) {
                boolean mine = J.l(x, "userId") == J.l(me, "userId"), toMe = J.l(x, "bigvId") == J.l(me, "userId");
                if (!mine && !toMe) continue;
                r.add(0, J.with(q.st.pub(q.st.must(mine ? J.l(x, "bigvId") : J.l(x, "userId")), me), "bigvId", J.l(x, "bigvId"), "cdate", Store.date(J.l(x, "time")), "status", J.i(x, "status"), "initmacy", "0"));
            }
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/bigv/mycomment", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : q.st.all("chatComments")) if (J.l(c, "bigvId") == J.l(me, "userId")) {
                JsonObject a = q.st.must(J.l(c, "userId"));
                r.add(0, J.o("id", J.l(c, "id"), "islove", J.i(c, "islove"), "postTime", J.l(c, "time") * 1000, "chatTime", J.i(c, "chatTime"), "tags", c.get("tags"),
                        "author", J.o("id", J.l(a, "userId"), "nickname", J.s(a, "nickname"), "avatar", J.s(a, "avatar"), "categoryId", J.i(a, "categoryId"))));
            }
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/myvcoin", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : J.list(J.arr(me, "records"))) if (!x.has("hidden")) { JsonObject p = x.has("peerId") ? q.st.must(J.l(x, "peerId")) : me;   // toUser: the other party, else the user (every row but a recharge draws it)
                r.add(0, J.o("id", J.l(x, "id"), "postTime", J.l(x, "time") * 1000, "vCoinAmount", Math.abs(J.l(x, "amount")), "type", vcoinType(x), "description", J.s(x, "content"),
                    "isSendThanks", J.i(x, "thanked"), "toUser", J.o("id", J.l(p, "userId"), "nickname", J.s(p, "nickname"), "avatar", J.s(p, "avatar")))); }
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size(), "giftThanks", "Thank you!"));
        });
        route("user/get-gift-log", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject g : J.list(J.arr(me, "receivedGifts"))) {
                if (g.has("hidden")) continue;
                JsonObject from = q.st.user(J.l(g, "fromUserId")), gift = q.st.find("gifts", "id", J.l(g, "giftId"));
                if (from == null || gift == null) continue;
                r.add(0, J.with(q.st.pub(from, me), "recordId", J.l(g, "recordId"), "giftNum", J.l(g, "nums"), "time", J.l(g, "time"), "giftName", J.s(gift, "name"), "giftUrl", J.s(gift, "picture"), "isSendThank", J.i(g, "thanked")));
            }
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size(), "giftThanks", "Thank you!"));
        });
        route("user/action/bigv/send-thank", q -> {
            JsonObject me = q.me();
            for (JsonObject g : J.list(J.arr(me, "receivedGifts"))) if (J.l(g, "recordId") == q.l("recordId")) {
                if (J.i(g, "thanked") == 1) throw new Err(1, "already thanked");
                g.addProperty("thanked", 1);
                return null;
            }
            throw new Err(1, "no such gift record");
        });
        route("user/action/record-hide", q -> {
            JsonObject me = q.me();
            for (String k : new String[]{"receivedGifts", "records"}) for (JsonObject x : J.list(J.arr(me, k))) if (J.l(x, k.equals("records") ? "id" : "recordId") == q.l("recordId")) x.addProperty("hidden", true);
            JsonObject c = q.i("type") == 1 ? q.st.find("chats", "videoChatId", q.l("recordId")) : null;   // type 1: a call record, hidden for the caller only
            if (c != null && !J.arr(c, "hiddenFor").contains(new JsonPrimitive(J.l(me, "userId")))) J.arr(c, "hiddenFor").add(J.l(me, "userId"));
            return null;
        });
        route("user/my-chat-list", q -> {
            JsonObject me = q.me(); long peer = q.l("toUserId"); List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : q.st.all("chats")) {
                long a = J.l(c, "userId"), b = J.l(c, "bigvId"), me1 = J.l(me, "userId");
                if ((a != me1 && b != me1) || (peer != 0 && a != peer && b != peer) || J.arr(c, "hiddenFor").contains(new JsonPrimitive(me1))) continue;
                r.add(0, J.o("recordId", J.l(c, "videoChatId"), "callTime", J.l(c, "createTime") * 1000, "durationSecond", J.i(c, "duration"), "isOneFree", J.i(c, "isOneFree"), "status", J.s(c, "status"), "statusTxt", J.s(c, "status"),
                        "costVcoinAmount", J.l(c, "cost"), "userBaseData", q.st.pub(q.st.must(a == me1 ? b : a), me)));
            }
            return new Whole(J.o("data", J.o("list", J.page(r, q.page(), 20), "toUser", peer == 0 ? null : q.st.pub(q.st.must(peer), me)), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/action/my-chat-list-del", q -> {
            long me = q.uid();
            for (JsonObject c : q.st.all("chats")) if (q.l("toUserId") == J.l(c, "userId") || q.l("toUserId") == J.l(c, "bigvId")) if (!J.arr(c, "hiddenFor").contains(new JsonPrimitive(me))) J.arr(c, "hiddenFor").add(me);
            return null;
        });
        route("user/no-reads", q -> {
            JsonObject me = q.me(); int moments = 0;
            for (JsonObject x : J.list(J.arr(me, "momentMessages"))) if (!x.has("read")) moments++;
            int visitors = 0; for (JsonObject v : J.list(J.arr(me, "visitors"))) if (J.l(v, "time") > J.l(me, "visitorsSeen")) visitors++;
            int reserves = 0; for (JsonObject x : q.st.all("reserves")) if (J.l(x, "bigvId") == J.l(me, "userId") && J.i(x, "status") == 0) reserves++;
            return J.o("unreadNum", moments + visitors + reserves, "momentNum", moments, "visitorNum", visitors, "reserveNum", reserves);
        });
        route("user/get-chat-check-data", q -> {
            JsonObject me = q.me(), u = q.st.must(q.l("uid"));
            JsonObject r = q.st.pub(u, me);
            long my = J.l(me, "userId");
            r.addProperty("focused", J.contains(J.arr(me, "focus"), J.l(u, "userId")));
            r.addProperty("isFans", J.contains(J.arr(u, "focus"), my));
            r.addProperty("inYourBlack", J.contains(J.arr(u, "black"), my));
            r.addProperty("isBlocked", J.i(me, "banned") == 1);   // the account's own ban (the chat reads it as a ban for breaking the rules); the black list is inYourBlack
            r.addProperty("myIsNoble", J.i(me, "nobleId") > 0); r.addProperty("youIsNoble", J.i(u, "nobleId") > 0);
            r.addProperty("canChatMinNobleId", J.i(q.st.config(), "canChatMinNobleId")); r.addProperty("canBigvChatMinNobleId", J.i(q.st.config(), "canBigvChatMinNobleId"));
            r.addProperty("freeChatNum", Math.max(0, J.i(q.st.config(), "freeChatNum") - J.i(me, "freeChatUsed")));
            r.addProperty("jmToThisBigvFreeChatNum", J.i(r, "freeChatNum"));   // the private chat reads its free chats under this name
            r.addProperty("isHost", q.st.isBigv(me));
            return r;
        });
        route("user/bigv/get-remark-list", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : J.obj(me, "remarks").entrySet()) r.add(J.with(e.getValue().getAsJsonObject(), "userId", Long.parseLong(e.getKey())));
            return r;
        });
        route("user/action/bigv/remark-fans", q -> { J.obj(q.me(), "remarks").add(q.s("toUserId"), J.o("nickname", q.s("nickname"), "desciption", q.s("desciption"), "remark", q.s("nickname"))); return null; });
        route("/user/action/private-chat-message", q -> {
            JsonObject me = q.me(), u = q.st.must(q.l("toUserId"));
            return J.o("canChat", !J.contains(J.arr(u, "black"), J.l(me, "userId")), "freeNum", Math.max(0, J.i(q.st.config(), "freeChatNum") - J.i(me, "freeChatUsed")));
        });
        route("/v1/public/home-float-box-msg", q -> {
            JsonObject me = q.me();
            for (JsonObject u : q.st.bigvs()) if (J.i(u, "online") == 1 && !J.contains(J.arr(me, "focus"), J.l(u, "userId")))
                return J.o("message", J.s(u, "nickname") + " is online now", "userBaseData", q.st.pub(u, me));
            return null;
        });
        route("/v1/public/kefu-scroll-message", q -> { q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject b : q.st.all("banners")) r.add(J.with(b, "message", J.s(b, "title"))); return r; });
        route("public/customer-service-automatic-reply", q -> {
            JsonObject me = q.me();
            ImStore.post(J.s(q.st.config(), "identifierPre") + "1", 1, J.s(q.st.config(), "identifierPre") + J.l(me, "userId"), J.o("elems", J.a(List.of(J.o("type", "Text", "text", J.s(q.st.config(), "kefuReply").isEmpty() ? "Hello, customer service will answer soon." : J.s(q.st.config(), "kefuReply"))))));
            return null;
        });
    }

    static long hot(JsonObject m) { return J.arr(m, "likes").size() + 2L * J.arr(m, "comments").size() + 5L * J.arr(m, "gifts").size(); }

    /** The coin log's type code (MessageVCoinAdpter) of a wallet record: a call's minutes, else income or outgo with the record's text. */
    static String vcoinType(JsonObject x) {
        boolean in = J.l(x, "amount") > 0;
        if (J.s(x, "title").startsWith("video chat with ")) return in ? "income_sell_time" : "outgo_buy_big_v_time_realtime";
        return in ? "income_other" : "outgo_other";
    }

    /** A moment's givers, each once, with what their gifts on it are worth in coins (the app counts a moment's gifts in coins). */
    static Map<Long, Long> givers(Req q, JsonObject m) {
        Map<Long, Long> n = new LinkedHashMap<>();
        for (JsonObject g : J.list(J.arr(m, "gifts"))) { JsonObject gift = q.st.find("gifts", "id", J.l(g, "giftId")); n.merge(J.l(g, "userId"), gift == null ? 0 : J.l(gift, "vcoin") * J.l(g, "giftNum"), Long::sum); }
        return n;
    }

    static JsonObject moment(Req q) { return q.st.get("moments", "momId", q.l("momId")); }

    static void own(JsonObject me, JsonObject m) { if (J.l(m, "userId") != J.l(me, "userId")) throw new Err(1, "not your moment"); }

    static int topicCount(Req q, long id) { int n = 0; for (JsonObject m : q.st.all("moments")) if (J.l(m, "topicId") == id) n++; return n; }

    static JsonObject topic(Req q, JsonObject t) {
        return J.o("topicId", J.l(t, "id"), "title", J.s(t, "name"), "des", J.s(t, "desc"), "subTitle", J.s(t, "desc"), "picture", J.s(t, "cover"), "isHot", J.i(t, "isHot"), "momNum", topicCount(q, J.l(t, "id")), "status", 1);
    }

    static JsonObject list(Req q, List<JsonObject> all, JsonObject me, int n) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : J.page(all, q.page(), n)) r.add(view(q, m, me, false));
        return J.o("currPage", q.page(), "isEnd", q.page() * n >= all.size(), "list", r);
    }

    /** A moment as DynamicContentBean. */
    static JsonObject view(Req q, JsonObject m, JsonObject me, boolean allComments) {
        long my = J.l(me, "userId"); JsonObject owner = q.st.must(J.l(m, "userId"));
        JsonObject t = q.st.find("topics", "id", J.l(m, "topicId"));
        List<JsonObject> likes = new ArrayList<>(), gifts = new ArrayList<>(), comments = new ArrayList<>();
        for (JsonElement e : J.arr(m, "likes")) { JsonObject u = q.st.user(e.getAsLong()); if (u != null) likes.add(J.o("giftNum", 0, "userBaseData", q.st.pub(u, me))); }
        long value = 0; Map<Long, Long> givers = givers(q, m);
        for (Map.Entry<Long, Long> e : givers.entrySet()) { value += e.getValue(); JsonObject u = q.st.user(e.getKey()); if (u != null) gifts.add(J.o("giftNum", e.getValue(), "userBaseData", q.st.pub(u, me))); }
        for (JsonObject c : J.list(J.arr(m, "comments"))) if (J.l(c, "toComId") == 0 && (allComments || comments.size() < 3)) comments.add(comment(q, m, c, me));
        return J.o("momId", J.l(m, "momId"), "userId", J.l(m, "userId"), "backStatus", J.i(m, "backStatus"), "userBaseData", q.st.pub(owner, me), "topicId", J.l(m, "topicId"),
                "topicList", t == null ? new JsonArray() : J.a(List.of(topic(q, t))), "topicTitle", t == null ? "" : J.s(t, "name"),
                "media", J.arr(m, "media"), "mediaType", J.i(m, "medType"), "context", J.s(m, "content"), "createTime", J.l(m, "time"),
                "likeNum", likes.size(), "isMyLike", J.contains(J.arr(m, "likes"), my), "likeData", likes,
                "giftNum", value, "giftPeopleNum", givers.size(), "giftValue", value, "giftData", gifts, "isMyGift", givers.containsKey(my),
                "isFocus", J.contains(J.arr(me, "focus"), J.l(m, "userId")), "isBlack", J.contains(J.arr(me, "black"), J.l(m, "userId")),
                "commentCount", J.arr(m, "comments").size(), "commentData", comments, "hotNum", hot(m), "status", 1, "isOfficial", false, "needVip", false);
    }

    static JsonObject comment(Req q, JsonObject m, JsonObject c, JsonObject me) {
        List<JsonObject> sub = new ArrayList<>();
        for (JsonObject x : J.list(J.arr(m, "comments"))) if (J.l(x, "toComId") == J.l(c, "id") && J.l(c, "toComId") == 0) sub.add(comment(q, m, x, me));
        JsonObject to = J.l(c, "toUserId") == 0 ? null : q.st.user(J.l(c, "toUserId"));
        return J.o("commentId", J.l(c, "id"), "user", q.st.pub(q.st.must(J.l(c, "userId")), me), "toUser", to == null ? J.o("userId", 0) : q.st.pub(to, me), "content", J.s(c, "content"),
                "createTime", J.l(c, "time"), "isMyLike", J.contains(J.arr(c, "likes"), J.l(me, "userId")), "likeNum", J.arr(c, "likes").size(),
                "commentCount", sub.size(), "toComId", J.l(c, "toComId"), "secondaryComments", J.page(sub, 1, 3), "page", 1, "isEnd", sub.size() <= 3);
        // toUser is always an object: CommetDetailAdapter reads toUser.userId, 0 meaning no reply target
    }

    /** A moment notice (like, comment, gift) to its owner's message list. */
    static void message(Req q, long to, JsonObject from, JsonObject m, String action, String content) {
        if (to == J.l(from, "userId")) return;
        JsonObject u = q.st.user(to);
        if (u == null) return;
        J.arr(u, "momentMessages").add(J.o("messageId", q.st.next(), "momId", J.l(m, "momId"), "fromUserId", J.l(from, "userId"), "action", action, "content", content, "time", Store.now()));
        q.st.notify(to, "NewMoment", J.o("num", J.arr(u, "momentMessages").size()));
    }
}
