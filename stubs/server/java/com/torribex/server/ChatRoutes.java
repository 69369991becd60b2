// Part of the API server stand-in: gifts, 1-to-1 video chat (order, ring, connect, per-minute billing,
// hang-up, rating), reservations and wallet orders (which stay unpaid: no payment service here).
package com.torribex.server;

import com.google.gson.*;

import java.util.*;

import static com.torribex.server.ApiServer.*;

final class ChatRoutes {
    static void register() {
        // gifts
        route("public/get-gift-list", q -> {
            JsonObject me = q.me(); List<JsonObject> g = new ArrayList<>();
            for (JsonObject x : q.st.all("gifts")) if (q.i("type") == 0 || J.i(x, "type") == q.i("type") || !x.has("type")) g.add(J.with(x, "showVcoin", J.l(x, "vcoin"), "type", 0));   // the list kind asked for is the seed's type; each item's type 1 means a card (GiftBean), these are plain gifts
            return J.o("giftData", g, "giftBoxData", backpack(q, me), "interactData", new JsonArray(), "giftCount", g.size(), "giftValue", 0, "isMysteryMan", false,
                    "multipleList", J.a(List.of(J.o("num", 1, "desc", "one"), J.o("num", 10, "desc", "ten"), J.o("num", 66, "desc", "all the best"), J.o("num", 520, "desc", "love"))));   // the count choices
        });
        route("user/my-backpack-list", q -> {   // refining/synthesis is offered while the backpack holds a gift that can go into one
            JsonObject me = q.me(); List<JsonObject> b = backpack(q, me); long v = 0; int can = 0;
            for (JsonObject x : b) { v += J.l(x, "vcoin") * J.l(x, "nums"); if (x.get("isCanSynthetic").getAsBoolean()) can = 1; }
            return J.o("giftData", b, "giftBoxData", b, "giftCount", b.size(), "giftValue", v, "isCanRefiningBackpack", can, "isAutoRefiningBackpack", J.i(me, "autoRefining"));
        });
        route("/user/action/my-backpack-gift-lock", q -> { JsonObject me = q.me(); J.obj(me, "backpackLock").addProperty(q.s("giftId"), q.i("isLock")); return null; });
        route("/user/gift-info", q -> { q.me(); return q.st.get("gifts", "id", q.l("giftId")); });
        route("/user/synthetic-gift-list", q -> { q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject g : q.st.all("gifts")) if (J.l(g, "vcoin") >= 100) r.add(J.with(g, "isCanSynthetic", true)); return r; });
        route("user/action/push-gift", q -> {
            JsonObject me = q.me(), g = q.st.get("gifts", "id", q.l("giftId"));
            long nums = Math.max(1, q.l("nums")); List<String> to = q.arr("bigvId[]");
            JsonObject room = q.l("roomId") == 0 ? null : q.st.find("rooms", "roomId", q.l("roomId"));
            if (to.isEmpty() && q.i("type") == 10 && room != null) {   // type 10, the room's all-seats panel: everyone seated but the sender
                for (JsonObject s : J.list(J.arr(room, "seats"))) if (J.l(s, "userId") != 0 && J.l(s, "userId") != J.l(me, "userId") && !to.contains(String.valueOf(J.l(s, "userId")))) to.add(String.valueOf(J.l(s, "userId")));
                if (to.isEmpty()) throw new Err(1, "There is no one on a seat to send to");
            }
            if (to.isEmpty()) throw new Err(1, "no receiver");
            long total = nums * to.size();
            JsonObject bp = J.obj(me, "backpack"); long inPack = J.l(bp, q.s("giftId"));
            if (inPack >= total) bp.addProperty(q.s("giftId"), inPack - total);
            else try { Store.peer(q.st.spend(me, J.l(g, "vcoin") * total, "gift " + J.s(g, "name")), Long.parseLong(to.get(0))); } catch (Err e) { throw new Err(601, e.getMessage()); }
            List<JsonObject> toUsers = new ArrayList<>();
            for (String id : to) {
                JsonObject u = q.st.must(Long.parseLong(id));
                Store.peer(q.st.earn(u, J.l(g, "vcoin") * nums, "gift " + J.s(g, "name") + " from " + J.s(me, "nickname")), J.l(me, "userId"));
                J.arr(u, "receivedGifts").add(J.o("recordId", q.st.next(), "giftId", J.l(g, "id"), "nums", nums, "fromUserId", J.l(me, "userId"), "time", Store.now(), "roomId", q.l("roomId"), "chatId", q.l("chatId")));
                toUsers.add(q.st.pub(u, me));
            }
            J.add(me, "costTotal", J.l(g, "vcoin") * total);
            JsonObject video = q.l("videoId") == 0 ? null : q.st.find("videos", "id", q.l("videoId"));   // a gift on a short video counts in its gift rank
            if (video != null) J.arr(video, "gifts").add(J.o("userId", J.l(me, "userId"), "giftId", J.l(g, "id"), "nums", total));
            JsonObject mom = q.l("momId") == 0 ? null : q.st.find("moments", "momId", q.l("momId"));   // a gift on a moment counts on it (its total and gift list)
            if (mom != null) { J.arr(mom, "gifts").add(J.o("userId", J.l(me, "userId"), "giftNum", total, "giftId", J.l(g, "id"))); SocialRoutes.message(q, J.l(mom, "userId"), me, mom, "gift", J.s(g, "name")); }
            PushSocket.action(q.st, me, "sent " + J.s(g, "name") + " x" + total, "ff5e98");
            JsonObject r = J.with(q.st.pub(me, me), "vcoinAmount", J.l(me, "myVcoinAmount"), "giftData", J.with(g, "nums", nums, "discountVcoin", J.l(g, "vcoin"), "type", 0), "combo", q.i("combo"), "toUser", J.a(toUsers),
                    "toUserCount", toUsers.size(), "sendTime", Store.now(), "roomId", q.l("roomId"), "toRoomId", q.l("roomId"), "pushType", q.i("type"), "blindBoxGift", new JsonArray());   // no blind box: the app's gift chat lines read the list; a plain gift (type 0, as the gift list gives it), not a box
            if (q.i("type") == 10) {   // the all-seats send: the banner and the room's chat line read who received it from scrollingMsg
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < toUsers.size(); i++) names.append(i == 0 ? "" : i == toUsers.size() - 1 ? " and " : ", ").append(J.s(toUsers.get(i), "nickname"));
                r.addProperty("scrollingMsg", names + (toUsers.size() > 1 ? " each" : "") + " received " + nums + " x " + J.s(g, "name") + ".");
            }
            if (room != null) {
                J.add(room, "giftValue", J.l(g, "vcoin") * total); J.add(J.obj(room, "given"), String.valueOf(J.l(me, "userId")), J.l(g, "vcoin") * total);
                for (String id : to) { J.add(J.obj(room, "charm"), id, J.l(g, "vcoin") * nums); J.add(RoomRoutes.givenTo(room, Long.parseLong(id)), String.valueOf(J.l(me, "userId")), J.l(g, "vcoin") * nums); } ImStore.post(ImStore.server(), 2, J.s(room, "groupId"), J.o("type", "room-GiftData", "data", r)); ExtraRoutes.pkGift(q, room);
                if (J.i(room, "roomType") != 1) RoomRoutes.update(q, room, "room-UpdateData"); }   // a seated room's cells show each seat's gift value and givers anew
            return r;
        });
        route("user/action/download-gift", q -> {   // DownloadGiftDataBean: the gifts' animation and sound files the device lacks, and the cached names no gift uses
            q.me(); List<String> have = q.arr("giftData[]"), want = new ArrayList<>(), down = new ArrayList<>(), del = new ArrayList<>();
            for (JsonObject g : q.st.all("gifts")) for (String k : new String[]{"spFile", "mp3"}) {
                String u = J.s(g, k), n = u.substring(u.lastIndexOf('/') + 1);
                if (!u.isEmpty()) { want.add(n); if (!have.contains(n)) down.add(u); }
            }
            for (String n : have) if (!n.isEmpty() && !want.contains(n)) del.add(n);
            return J.o("downloadList", down, "deleteList", del, "aes", q.s("aes"));
        });

        // video chat
        route("chat/check-one-free", q -> {
            JsonObject me = q.me(), v = q.st.must(q.l("bigvId"));
            boolean free = J.i(v, "isOneFree") > 0 && J.i(me, "oneFreeUsed") == 0 && !q.st.isBigv(me);
            return J.o("isOneFree", free ? 1 : 0, "oneFreeNums", free ? 1 : 0, "myVcoin", J.l(me, "myVcoinAmount"), "vcoinPerMinute", price(v, me));
        });
        route("chat/create", q -> {
            JsonObject me = q.me(), peer = q.st.must(q.l("toUserId"));
            JsonObject v = q.st.isBigv(peer) ? peer : me, payer = v == me ? peer : me;
            if (!q.st.isBigv(v)) throw new Err(1, "calls go to or from a host");
            if (J.contains(J.arr(peer, "black"), J.l(me, "userId"))) throw new Err(1, "you are on this user's blacklist");
            if (J.i(peer, "online") != 1) throw new Err(607, "offline", q.st.pub(peer, me));
            if (J.i(peer, "isNoDisturbing") == 1) throw new Err(604, "do not disturb");
            if (active(q, J.l(peer, "userId")) != null) throw new Err(606, "busy", q.st.pub(peer, me));
            boolean free = q.i("isOneFree") > 0 && J.i(v, "isOneFree") > 0 && J.i(payer, "oneFreeUsed") == 0;
            if (!free && J.l(payer, "myVcoinAmount") < price(v, payer)) throw new Err(603, "not enough coins for one minute");
            long id = q.st.next();
            JsonObject c = J.o("videoChatId", id, "userId", J.l(payer, "userId"), "bigvId", J.l(v, "userId"), "callerId", J.l(me, "userId"), "createTime", Store.now(), "status", "calling",
                    "agoraId", "chat_" + id, "imGroup", "chat_" + id, "isOneFree", free ? 1 : 0, "videoType", q.i("videoType"), "price", price(v, payer), "sourceId", q.i("sourceId"), "billed", 0, "cost", 0);
            q.st.arr("chats").add(c);
            String pre = J.s(q.st.config(), "identifierPre");
            ImStore.group(J.s(c, "imGroup"), "call " + id, pre + J.l(me, "userId"));
            ImStore.addMember(J.s(c, "imGroup"), pre + J.l(me, "userId")); ImStore.addMember(J.s(c, "imGroup"), pre + J.l(peer, "userId"));
            q.st.notify(J.l(peer, "userId"), "noticeOfflineCallNew", J.o("chatId", id, "userId", J.l(me, "userId"), "nickname", J.s(me, "nickname"), "avatar", J.s(me, "avatar")));
            return bean(q, c, me);
        });
        route("chat/get-chat-data", q -> { JsonObject me = q.me(); return J.o("type", "call", "data", bean(q, chat(q, q.l("chatId")), me)); });
        route("chat/connect", q -> {
            JsonObject me = q.me(), c = chat(q, q.l("videoChatId"));
            if (J.l(me, "userId") == J.l(c, "callerId")) throw new Err(1, "the callee answers");
            if (!J.s(c, "status").equals("calling")) throw new Err(1, "call already " + J.s(c, "status"));
            c.addProperty("status", "connected"); c.addProperty("connectTime", Store.now());
            if (J.i(c, "isOneFree") > 0) q.st.must(J.l(c, "userId")).addProperty("oneFreeUsed", 1);
            bill(q, c);
            ImStore.post(ImStore.server(), 2, J.s(c, "imGroup"), J.o("type", "ConnectCall", "data", J.o("videoChatId", J.l(c, "videoChatId"))));
            return bean(q, c, me);
        });
        route("chat/send-get-chat-time", q -> { q.me(); JsonObject c = chat(q, q.l("videoChatId")); if (J.s(c, "status").equals("connected") && !bill(q, c)) end(q, c, "finished"); return null; });   // a ringing call (the callee's app sends this as it rings) stays ringing
        route("chat/check-can-continue", q -> { q.me(); JsonObject c = chat(q, q.l("videoChatId")); boolean ok = J.s(c, "status").equals("connected") && bill(q, c); if (!ok) end(q, c, J.s(c, "status").equals("connected") ? "finished" : J.s(c, "status")); return J.o("needHangUp", ok ? 0 : 1); });
        route("chat/cancel", q -> { JsonObject me = q.me(), c = chat(q, q.l("videoChatId")); if (J.s(c, "status").equals("calling")) end(q, c, J.l(me, "userId") == J.l(c, "callerId") ? "cancelled" : "rejected"); return null; });   // the callee's Cancel rejects
        route("chat/hangup", q -> {
            JsonObject me = q.me(), c = chat(q, q.l("videoChatId"));
            if (J.s(c, "status").equals("connected")) { bill(q, c); end(q, c, "finished"); }
            else if (J.s(c, "status").equals("calling")) end(q, c, J.l(me, "userId") == J.l(c, "callerId") ? "cancelled" : "rejected");
            return null;
        });
        route("chat/change-video-type", q -> { q.me(); JsonObject c = chat(q, q.l("chatId")); c.addProperty("videoType", J.i(c, "videoType") == 1 ? 0 : 1); return null; });
        route("chat/handup-log", q -> { q.me(); q.st.arr("chatLogs").add(q.p); return null; });
        route("chat/not-answered-give-diamond", q -> {
            JsonObject me = q.me(), c = chat(q, q.l("videoChatId"));
            if (!J.s(c, "status").equals("calling") && !J.s(c, "status").equals("cancelled")) throw new Err(1, "call was answered");
            if (c.has("consoled")) throw new Err(1, "already given");
            c.addProperty("consoled", true);
            JsonObject g = q.st.all("gifts").get(0);
            J.add(J.obj(me, "backpack"), J.s(g, "id"), 1);
            return g;
        });
        route("chat/check-join-session", q -> { JsonObject me = q.me(); JsonObject c = active(q, J.l(me, "userId")); if (c == null) throw new Err(1, "no session to rejoin"); return bean(q, c, me); });
        route("chat/fake-create", q -> {
            JsonObject me = q.me(), v = q.st.must(q.l("toUserId")); long id = q.st.next();
            JsonObject c = J.o("videoChatId", id, "userId", J.l(me, "userId"), "bigvId", J.l(v, "userId"), "callerId", q.i("type") == 1 ? J.l(me, "userId") : J.l(v, "userId"), "createTime", Store.now(), "status", "fake", "videoType", q.i("videoType"), "price", price(v, me));   // type: the fake screen's chatType, 1 the user dials, 2 the user answers the host
            q.st.arr("chats").add(c);
            return bean(q, c, me);
        });
        route("chat/fake-complete", q -> { q.me(); chat(q, q.l("videoChatId")).addProperty("status", "fake-done"); return null; });
        route("chat/get-comment", q -> {
            JsonObject me = q.me(), c = chat(q, q.l("videoChatId")), v = q.st.must(J.l(c, "bigvId"));
            return J.with(q.st.pub(v, me), "talkMin", (J.i(c, "duration") + 59) / 60, "amount", J.l(c, "cost"), "income", J.l(c, "cost"), "outgo", J.l(c, "cost"), "intimacy", J.l(c, "cost"),
                    "loveTags", q.st.arr("figureTags"), "hateTags", q.st.arr("hateTags"), "isUseNobleDiscount", J.i(me, "nobleId") > 0 ? 1 : 0);
        });
        route("chat/post-comment", q -> {
            JsonObject me = q.me(), c = chat(q, q.l("videoChatId"));
            if (J.l(c, "userId") != J.l(me, "userId")) throw new Err(1, "not your call");
            if (c.has("commented")) throw new Err(1, "already rated");
            c.addProperty("commented", true);
            List<JsonObject> tags = new ArrayList<>();
            for (String t : q.arr("tags[]")) { JsonObject tag = q.st.find(q.i("islove") == 1 ? "figureTags" : "hateTags", "id", Long.parseLong(t)); if (tag != null) tags.add(tag); }
            q.st.arr("chatComments").add(J.o("id", q.st.next(), "userId", J.l(me, "userId"), "bigvId", J.l(c, "bigvId"), "videoChatId", J.l(c, "videoChatId"), "islove", q.i("islove"), "score", q.i("score"), "tags", tags, "time", Store.now(), "cdate", Store.date(Store.now()), "chatTime", J.i(c, "duration")));
            return null;
        });
        route("user/recommend-bigv", q -> {
            JsonObject me = q.me(); JsonObject c = q.st.find("chats", "videoChatId", q.l("chatId")); List<JsonObject> r = new ArrayList<>();
            for (JsonObject v : q.st.bigvs()) if (J.i(v, "online") == 1 && (c == null || J.l(v, "userId") != J.l(c, "bigvId")) && active(q, J.l(v, "userId")) == null) r.add(q.st.pub(v, me));
            return r;
        });
        route("user/action/reserve", q -> {
            JsonObject me = q.me(), v = q.st.must(q.l("bigvId"));
            q.st.arr("reserves").add(J.o("id", q.st.next(), "userId", J.l(me, "userId"), "bigvId", J.l(v, "userId"), "time", Store.now(), "status", 0));
            q.st.notify(J.l(v, "userId"), "reserveSuccess", J.o("userId", J.l(me, "userId"), "nickname", J.s(me, "nickname")));
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : q.st.bigvs()) if (J.i(x, "online") == 1 && J.l(x, "userId") != J.l(v, "userId")) r.add(q.st.pub(x, me));
            return r;
        });
        route("user/action/change-status", q -> {   // -1 leaves a switch as it is; the app shows the answer's message
            JsonObject me = q.me(); List<String> said = new ArrayList<>();
            if (q.has("isNoDisturbing") && q.i("isNoDisturbing") >= 0) { me.addProperty("isNoDisturbing", q.i("isNoDisturbing")); said.add("Do not disturb " + (q.i("isNoDisturbing") == 1 ? "on" : "off")); }
            if (q.has("isOneFree") && q.i("isOneFree") >= 0) { me.addProperty("isOneFree", q.i("isOneFree")); said.add("Free first minute " + (q.i("isOneFree") == 1 ? "on" : "off")); }
            return new Whole(J.o("errMsg", String.join(", ", said), "data", null));
        });
        route("user/action/camera-switch", q -> { JsonObject me = q.me();
            if (!q.st.isBigv(me) && J.i(me, "nobleId") < J.i(q.st.config(), "limitCameraMinNobleId")) throw new Err(1, "Noble " + J.i(q.st.config(), "limitCameraMinNobleId") + " or above may switch the camera off");   // SwitchCameraDialog offers that noble
            me.addProperty("isLimitCamera", !me.has("isLimitCamera") || !me.get("isLimitCamera").getAsBoolean()); return J.o("result", true, "isLimitCamera", me.get("isLimitCamera")); });

        // wallet (no payment service: orders stay unpaid)
        route("wallet/chat-recharge-package-list", q -> { JsonObject me = q.me(); return new Whole(J.o("data", q.st.arr("rechargePackages"), "isFirst", J.arr(me, "orders").size() == 0 ? 1 : 0)); });
        route("wallet/create-order", q -> order(q, "recharge", J.l(q.st.get("rechargePackages", "id", q.l("packageId")), "id")));   // a package of the list route
        route("wallet/noble-create-order", q -> {
            if (q.i("type") != 0) return order(q, "noble", q.l("nobleId"));
            JsonObject me = q.me(), n = q.st.get("nobles", "id", q.l("nobleId"));   // type 0: paid from the coin balance at once
            if (J.l(me, "myVcoinAmount") < J.l(n, "price")) throw new Err(601, "Not enough coins for " + J.s(n, "name"));
            q.st.spend(me, J.l(n, "price"), "noble " + J.s(n, "name"));
            me.addProperty("nobleId", J.l(n, "id")); me.addProperty("nobleEndTime", Math.max(Store.now(), J.l(me, "nobleEndTime")) + 30 * 86400L);
            return J.o("appOrderNo", "c" + q.st.next(), "type", 0, "response", "", "status", "paid");
        });
        route("wallet/first-recharge-create-order", q -> order(q, "first-recharge", q.l("configId")));
        route("wallet/check-noble-rising", q -> { JsonObject me = q.me(), n = q.st.get("nobles", "id", q.l("nobleId")); return J.o("canRising", q.l("nobleId") > J.i(me, "nobleId"), "nobleId", J.l(n, "id"), "price", J.l(n, "price")); });
        route("/v1/wallet/pay-error-log", q -> { q.me(); q.st.arr("payErrors").add(q.p); return null; });
    }

    /** The incoming fake call (fakeGetChat, which the app answers as its FAKEANSWER scene): once a login, the config's fakeCallDelay
     *  seconds after it, to an ordinary user online, in no call and with no paid call yet, from an online host in no call.
     *  Checked as the user's IM client polls. */
    static void fakeCall(Store st, String imUser) {
        String pre = J.s(st.config(), "identifierPre");
        JsonObject u = imUser.startsWith(pre) && imUser.substring(pre.length()).matches("\\d+") ? st.user(Long.parseLong(imUser.substring(pre.length()))) : null;
        if (u == null || st.isBigv(u) || J.i(u, "online") != 1 || J.l(u, "fakeCallLogin") == J.l(u, "lastLogin") || Store.now() < J.l(u, "lastLogin") + J.l(st.config(), "fakeCallDelay")) return;
        Req q = new Req("im/poll", new JsonObject(), st);
        if (active(q, J.l(u, "userId")) != null) return;
        for (JsonObject c : st.all("chats")) if (J.l(c, "userId") == J.l(u, "userId") && J.l(c, "cost") > 0) return;
        for (JsonObject v : st.bigvs()) if (J.i(v, "online") == 1 && active(q, J.l(v, "userId")) == null) {
            u.addProperty("fakeCallLogin", J.l(u, "lastLogin"));
            st.notify(J.l(u, "userId"), "fakeGetChat", J.o("bigvId", J.l(v, "userId"), "videoType", 1));
            return;
        }
    }

    static JsonObject chat(Req q, long id) { return q.st.get("chats", "videoChatId", id); }

    static long price(JsonObject v, JsonObject payer) { return J.i(payer, "nobleId") > 0 && J.l(v, "nobleVcoinPerMinute") > 0 ? J.l(v, "nobleVcoinPerMinute") : J.l(v, "vcoinPerMinute"); }

    static JsonObject active(Req q, long userId) {
        for (JsonObject c : q.st.all("chats")) if ((J.l(c, "userId") == userId || J.l(c, "bigvId") == userId) && (J.s(c, "status").equals("calling") || J.s(c, "status").equals("connected"))) return c;
        return null;
    }

    /** Charges every started minute not yet billed (the first one free with a free card); false when the payer is short. */
    static boolean bill(Req q, JsonObject c) {
        if (!J.s(c, "status").equals("connected")) return false;
        long minutes = (Store.now() - J.l(c, "connectTime")) / 60 + 1;
        JsonObject payer = q.st.must(J.l(c, "userId")), v = q.st.must(J.l(c, "bigvId"));
        while (J.l(c, "billed") < minutes) {
            boolean free = J.l(c, "billed") == 0 && J.i(c, "isOneFree") > 0;
            if (!free) {
                if (J.l(payer, "myVcoinAmount") < J.l(c, "price")) return false;
                Store.peer(q.st.spend(payer, J.l(c, "price"), "video chat with " + J.s(v, "nickname")), J.l(v, "userId"));
                Store.peer(q.st.earn(v, J.l(c, "price"), "video chat with " + J.s(payer, "nickname")), J.l(payer, "userId"));
                J.add(c, "cost", J.l(c, "price"));
            }
            J.add(c, "billed", 1);
        }
        if (J.l(payer, "myVcoinAmount") < 2 * J.l(c, "price") && !c.has("warned")) {
            c.addProperty("warned", true);
            ImStore.post(ImStore.server(), 2, J.s(c, "imGroup"), J.o("type", "TwoCountdown", "data", J.o("videoChatId", J.l(c, "videoChatId"), "userVcoin", J.l(payer, "myVcoinAmount"),
                    "agoraId", J.s(c, "agoraId"), "imGroup", J.s(c, "imGroup"), "seconds", J.l(c, "connectTime") + 60 * J.l(c, "billed") - Store.now() + 60 * (J.l(payer, "myVcoinAmount") / J.l(c, "price")))));
            ImStore.post(ImStore.server(), 2, J.s(c, "imGroup"), J.o("type", "chatShowChargeList", "data", new JsonObject()));   // the payer's app offers its recharge page
        }
        return true;
    }

    static void end(Req q, JsonObject c, String status) {
        if (c.has("endTime")) return;
        c.addProperty("status", status); c.addProperty("endTime", Store.now());
        if (c.has("connectTime")) c.addProperty("duration", Store.now() - J.l(c, "connectTime"));
        ImStore.dropGroup(J.s(c, "imGroup"));   // the app ends the call when its group is dismissed
    }

    /** A call as VideoChatBean, the peer's profile on top. */
    static JsonObject bean(Req q, JsonObject c, JsonObject me) {
        JsonObject v = q.st.must(J.l(c, "bigvId")), payer = q.st.must(J.l(c, "userId"));
        JsonObject peer = J.l(me, "userId") == J.l(v, "userId") ? payer : v;
        // agoraToken is only the channel name with a prefix, not a token signed with an app
        // certificate, so Agora would refuse it wherever a certificate is enabled.
        return J.with(q.st.pub(peer, me), "videoChatId", J.l(c, "videoChatId"), "agoraId", J.s(c, "agoraId"), "agoraToken", "token-" + J.s(c, "agoraId"), "imGroup", J.s(c, "imGroup"),
                "bigvId", J.l(v, "userId"), "bigvLevel", J.i(v, "level"), "bigvVideoUrl", J.s(v, "videoUrl"), "bigvVideoCoverUrl", J.s(v, "videoCover"),
                "vcoinPerMinute", J.l(v, "vcoinPerMinute"), "nobleVcoinPerMinute", J.l(v, "nobleVcoinPerMinute"), "userVcoin", J.l(payer, "myVcoinAmount"),
                "isOneFree", J.i(c, "isOneFree"), "freeTime", J.i(c, "isOneFree") > 0 ? 60 : 0, "videoType", J.i(c, "videoType"), "sourceId", J.i(c, "sourceId"),
                "waitMsg", J.a(List.of(J.l(me, "userId") == J.l(c, "callerId") ? "Calling " + J.s(peer, "nickname") + "..." : J.s(peer, "nickname") + " is calling you...")),   // each side's own wait line
                "waitSpace", 3, "isReserve", 1, "item", new JsonArray());
    }

    static List<JsonObject> backpack(Req q, JsonObject me) {
        List<JsonObject> r = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : J.obj(me, "backpack").entrySet()) {
            JsonObject g = q.st.find("gifts", "id", Long.parseLong(e.getKey())), box = q.st.find("boxes", "id", Long.parseLong(e.getKey()));
            long n = e.getValue().getAsLong();   // plain gifts below the synthesis targets' value (100) are synthesis material; boxes keep their card type
            if (g != null && n > 0) r.add(J.with(g, "nums", n, "amount", n, "surplusNum", n, "isLocking", J.i(J.obj(me, "backpackLock"), e.getKey()), "type", 0, "isCanSynthetic", J.l(g, "vcoin") < 100));
            else if (box != null && n > 0) r.add(J.with(box, "nums", n, "amount", n, "surplusNum", n, "isCanSynthetic", false));
        }
        return r;
    }

    /** An order for a purchase; there is no payment service, so it stays unpaid and nothing is credited. */
    static Object order(Req q, String kind, long itemId) {
        JsonObject me = q.me();
        JsonObject o = J.o("orderId", "o" + q.st.next(), "kind", kind, "itemId", itemId, "type", q.i("type"), "status", "unpaid", "time", Store.now());
        J.arr(me, "orders").add(o);
        return J.o("appOrderNo", J.s(o, "orderId"), "type", q.i("type"), "response", "", "status", "unpaid");
    }
}
