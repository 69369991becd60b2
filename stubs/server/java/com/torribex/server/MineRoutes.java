// Part of the API server stand-in: the "mine" area: profile editing, following/fans/blacklist, settings
// switches, daily sign-in, tasks, host application, phone binding, account cancel, greetings, reports, sharing.
package com.torribex.server;

import com.google.gson.*;

import java.util.*;

import static com.torribex.server.ApiServer.*;

final class MineRoutes {
    static void register() {
        route("user/action/edit-information", q -> {
            JsonObject me = q.me();
            if (q.has("nickname")) { nickFree(q, me, q.s("nickname")); me.addProperty("nickname", q.s("nickname")); }
            if (q.has("sex")) { if (J.i(me, "canEditSex") == 0 && J.i(me, "sex") != q.i("sex")) throw new Err(1, "sex can be set once"); me.addProperty("sex", q.i("sex")); me.addProperty("canEditSex", 0); }
            for (String k : new String[]{"birthday", "constellation", "topic", "province", "city"}) if (q.has(k)) me.addProperty(k, q.s(k));
            ImStore.profile(q.st, me);
            return null;
        });
        route("public/check-nickname", q -> { nickFree(q, null, q.s("nickname")); return null; });   // the app sends the nickname alone
        route("user/love-bigv-list", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : J.arr(me, "focus")) { JsonObject u = q.st.user(e.getAsLong()); if (u != null) r.add(0, J.with(q.st.pub(u, me), "intimacy", intimacy(me, u), "times", "")); }
            return new Whole(J.o("data", J.page(r, q.page(), 20), "allNum", r.size(), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/bigv/get-fans-list", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject u : q.st.fans(J.l(me, "userId"))) r.add(J.with(q.st.pub(u, me), "intimacy", intimacy(u, me)));
            return new Whole(J.o("data", J.page(r, q.page(), 20), "allNum", r.size(), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/action/bigv/black-list", q -> {
            JsonObject me = q.me(), u = q.st.must(q.l("toUserId")); long to = J.l(u, "userId");
            J.remove(J.arr(me, "black"), to);
            if (q.i("type") == 1) { J.arr(me, "black").add(to); J.remove(J.arr(me, "focus"), to); }
            return new Whole(J.o("errMsg", J.s(u, "nickname") + (q.i("type") == 1 ? " is blocked" : " is unblocked"), "data", null));   // the app shows this message
        });
        route("user/bigv/get-black-list", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : J.arr(me, "black")) { JsonObject u = q.st.user(e.getAsLong()); if (u != null) r.add(J.with(q.st.pub(u, me), "intimacy", 0)); }
            return new Whole(J.o("data", J.page(r, q.page(), 20), "allNum", r.size(), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/action/more-account-relevance", q -> { JsonObject me = q.me(); for (String id : q.arr("toUserId[]")) { long x = Long.parseLong(id); if (q.st.user(x) != null && !J.contains(J.arr(me, "linked"), x)) J.arr(me, "linked").add(x); } return null; });

        // switches: path -> account field, request field
        String[][] flags = {
                {"user/action/change-new-gift-switch", "isOpenNewGift", "isOpenNewGift"}, {"game/romance-key/change-status", "isRomanceKey", "isRomanceKey"},
                {"user/action/bigv/hide-intimacy", "bigvHideIntimacy", "operate"}, {"v1/user/set-greet-switch", "greetSwitch", "operate"},
                {"/v1/wx-friend/set-switch", "wxSwitchConfig", "configId"}, {"room/open-take-away-method", "openTakeAwayMethod", "operate"},
                {"room/action-pk-mode", "pkMode", "type"}, {"room/live-value", "liveValue", "operate"}};
        for (String[] f : flags) route(f[0], q -> { JsonObject me = q.me(); me.addProperty(f[1], q.i(f[2])); if (f[1].equals("wxSwitchConfig")) me.addProperty("wxSwitch", q.i(f[2]) != 0); return f[0].contains("greet") ? "ok" : null; });
        // each type's switch under the field the app reads back (MyUserInfoDataBean); type 4 is a gift sent anonymously (GiftPresenter2), nothing to keep
        String[][] noble = {null, {"intimacyIsHide", "Intimacy hidden"}, {"nobleLoginNotice", "Login stealth"}, {"nobleRechargeNotice", "Recharge stealth"}, null, {"isShieldGameNotice", "Game notices shielded"}, {"notSendGameNotice", "Game notices not sent"}};
        route("user/action/noble-change-status", q -> {
            JsonObject me = q.me(); int t = q.i("type");
            if (t < 0 || t >= noble.length || noble[t] == null) return "ok";
            me.addProperty(noble[t][0], q.i("isHide"));
            return new Whole(J.o("errMsg", noble[t][1] + (q.i("isHide") == 1 ? " on" : " off"), "data", "ok"));
        });
        route("user/get-facial-config", q -> J.o("cfgData", J.s(q.me(), "cfgData")));
        route("user/update-facial-config", q -> { q.me().addProperty("cfgData", q.s("cfgData")); return null; });

        // sign-in and tasks
        route("user/daily-check-in/sign", q -> {
            JsonObject me = q.me(); long day = Store.now() / 86400;
            if (J.l(me, "signDay") == day) throw new Err(1, "already signed in today");
            me.addProperty("signDays", J.l(me, "signDay") == day - 1 ? J.l(me, "signDays") + 1 : 1);
            me.addProperty("signDay", day);
            long reward = 5L * Math.min(7, J.l(me, "signDays"));
            J.add(me, "myVcoinAmount", reward); q.st.record(me, reward, "daily sign-in");
            return J.o("itemId", J.l(me, "signDays"), "title", reward + " coins", "packageType", 1, "trophyPackage", J.a(List.of(J.o("trophyName", reward + " coins", "trophyAmount", reward, "trophyType", 1, "isGet", true))));
        });
        // the week as the sign route counts it: today is day n of the user's own streak (signed yesterday: one more), day i pays 5 * i
        route("user/daily-check-in/list", q -> {
            JsonObject me = q.me(); long day = Store.now() / 86400; boolean signed = J.l(me, "signDay") == day;
            int today = (int) Math.min(7, signed ? J.l(me, "signDays") : J.l(me, "signDay") == day - 1 ? J.l(me, "signDays") + 1 : 1);
            List<JsonObject> week = new ArrayList<>();
            for (int i = 1; i <= 7; i++) {
                boolean done = i < today || i == today && signed;
                week.add(J.o("itemId", i, "isCheckIn", done, "isToday", i == today, "title", 5 * i + " coins", "packageType", 1, "endTime", (day + i - today + 1) * 86400,
                        "trophyPackage", J.a(List.of(J.o("trophyName", 5 * i + " coins", "trophyAmount", 5 * i, "trophyType", 1, "userType", 0, "isGet", done)))));
            }
            return J.o("todayIsCheckIn", signed, "todayItemId", today, "checkInEndTime", (day + 1) * 86400, "isBindPhone", J.s(me, "phoneNumber").isEmpty() ? 0 : 1, "checkInList", week);
        });
        route("user/get-task-list", q -> {
            JsonObject me = q.me(); boolean signed = J.l(me, "signDay") == Store.now() / 86400;
            int posted = 0; for (JsonObject m : q.st.all("moments")) if (J.l(m, "userId") == J.l(me, "userId")) posted++;
            return J.o("taskList", J.a(List.of(
                    J.o("taskId", 1, "taskType", 1, "endNum", signed ? 1 : 0, "totalNum", 1, "isEnd", signed ? 1 : 0, "taskDescription", "Sign in today", "rewardCount", 5, "rewardType", 1),
                    J.o("taskId", 2, "taskType", 2, "endNum", Math.min(1, posted), "totalNum", 1, "isEnd", posted > 0 ? 1 : 0, "taskDescription", "Post a moment", "rewardCount", 0, "rewardType", 1),
                    J.o("taskId", 3, "taskType", 3, "endNum", Math.min(3, J.arr(me, "focus").size()), "totalNum", 3, "isEnd", J.arr(me, "focus").size() >= 3 ? 1 : 0, "taskDescription", "Follow 3 hosts", "rewardCount", 0, "rewardType", 1))));
        });
        route("user/check-today-quota", q -> { q.me(); return J.o("exceed", false); });
        route("user/noble-privilege-center", q -> {
            JsonObject me = q.me(); List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : q.st.all("nobles")) l.add(J.o("id", J.l(n, "id"), "name", J.s(n, "name"), "price", J.l(n, "price"), "renewalPrice", J.l(n, "price"), "needPrice", J.l(n, "price"), "openingDays", 30, "userBuyLevel", J.i(n, "userBuyLevel"), "canOperation", J.l(n, "id") == J.i(me, "nobleId") ? 2 : J.l(n, "id") > J.i(me, "nobleId") ? 1 : 0, "endTime", J.l(n, "id") == J.i(me, "nobleId") ? J.l(me, "nobleEndTime") : 0));
            return J.o("nobleId", J.i(me, "nobleId"), "maxNobleId", l.size(), "userLevel", J.i(me, "level"), "noblelist", l, "privilegeList", new JsonArray());
        });

        // host application, phone, account
        route("user/get-auth-data", q -> { JsonObject me = q.me(); return J.obj(me, "bigvApply"); });
        route("user/action/become-bigv", q -> {
            JsonObject me = q.me();
            if (q.st.isBigv(me)) throw new Err(1, "already a host");
            JsonObject a = q.p.deepCopy(); a.remove("userKey"); a.addProperty("status", 0); a.addProperty("time", Store.now());
            me.add("bigvApply", a); me.addProperty("isCelebrityReviewing", 1);
            return null;
        });
        route("user/action/become-bigv-again", q -> { JsonObject me = q.me(); J.obj(me, "bigvApply").add("photoIndexs", J.a(q.arr("photoIndexs[]"))); me.addProperty("isCelebrityReviewing", 1); return null; });
        route("user/action/phone-number-binding", q -> {
            JsonObject me = q.me(); JsonObject other = q.st.byPhone(q.s("phoneNumber"));
            if (other != null && other != me) throw new Err(1, "phone number already bound");
            StartRoutes.captcha(q);
            me.addProperty("phoneNumber", q.s("phoneNumber"));
            if (q.has("password")) me.addProperty("password", q.s("password"));
            return null;
        });
        route("/v1/user/action/set-pwd-to-public", q -> { JsonObject me = q.me(); me.addProperty("publicPwd", q.s("password")); me.addProperty("publicLoginId", q.s("loginId")); return null; });
        route("user/action/account-cancel", q -> { q.me().addProperty("hadCancel", 1); return null; });
        route("user/action/account-recover", q -> { JsonObject u = q.st.user(q.l("userId")); if (u == null || !J.s(u, "userKey").equals(q.s("userKey"))) throw new Err(12, "token error"); u.addProperty("hadCancel", 0); return null; });
        route("/public/check-moment", q -> J.o("checkMoments", !J.s(q.me(), "momentBlack").equals("true")));

        // greetings
        route("v1/user/get-greet-config-info", q -> { JsonObject g = J.obj(q.me(), "greet"); return J.o("textList", J.arr(g, "text"), "audioList", J.arr(g, "audio"), "list", J.arr(g, "text")); });
        route("v1/user/set-greet-config", q -> {
            JsonObject me = q.me(); String k = q.i("type") == 2 ? "audio" : "text";
            JsonArray items = new JsonArray();
            JsonElement d = q.p.has("data") ? (q.p.get("data").isJsonPrimitive() ? JsonParser.parseString(q.s("data")) : q.p.get("data")) : new JsonArray();
            for (JsonElement e : d.isJsonArray() ? d.getAsJsonArray() : new JsonArray()) { JsonObject x = e.getAsJsonObject(); if (J.l(x, "id") == 0) x.addProperty("id", q.st.next()); x.addProperty("status", 1); x.addProperty("isOK", true); items.add(x); }
            J.obj(me, "greet").add(k, items);
            return items;
        });
        route("v1/user/get-greet-config", q -> { JsonObject g = J.obj(q.me(), "greet"); return J.o("text", J.arr(g, "text").size() > 0 ? J.s(J.arr(g, "text").get(0).getAsJsonObject(), "content") : "", "button", "Say hi"); });
        route("user/action/bigv/greeting", q -> {
            JsonObject me = q.me(); JsonArray texts = J.arr(J.obj(me, "greet"), "text");
            if (q.st.isBigv(me) && texts.size() == 0) throw new Err(650, "set up a greeting first");
            String text = texts.size() > 0 ? J.s(texts.get(new Random().nextInt(texts.size())).getAsJsonObject(), "content") : "Hi!";
            List<Long> sent = new ArrayList<>(); List<String> to = q.arr("toUserId[]");
            // the one-key greeting (isOneKey, toUserId [0], as the greetingPop dialog sends it): to every online ordinary user
            if (q.s("isOneKey").equals("true") && to.equals(List.of("0"))) { to = new ArrayList<>(); for (JsonObject u : q.st.users()) if (!q.st.isBigv(u) && J.i(u, "online") == 1) to.add(J.s(u, "userId")); }
            for (String id : to) {
                if (J.i(me, "canGreetingCount") <= 0 && !q.st.isBigv(me)) break;
                JsonObject u = q.st.user(Long.parseLong(id));
                if (u == null || J.contains(J.arr(u, "black"), J.l(me, "userId"))) continue;
                ImStore.post(J.s(q.st.config(), "identifierPre") + J.l(me, "userId"), 1, J.s(q.st.config(), "identifierPre") + id, J.o("elems", J.a(List.of(J.o("type", "Text", "text", text)))));
                if (!q.st.isBigv(me)) J.add(me, "canGreetingCount", -1);
                sent.add(Long.parseLong(id));
            }
            return J.o("userCount", sent.size(), "userList", sent, "isGiving", 0);
        });

        // reports, sharing, canned text, checks
        route("user/action/accuse", q -> { JsonObject me = q.me(); JsonObject a = q.p.deepCopy(); a.remove("userKey"); a.addProperty("time", Store.now()); q.st.arr("reports").add(a); return null; });
        route("user/share-info", q -> {
            q.me(); String url = "http://" + host() + "/html/share.html?type=" + q.i("type") + "&id=" + (q.l("momId") + q.l("videoId") + q.l("houseId"));
            JsonObject r = new JsonObject();
            for (String p : new String[]{"weibo", "wechat", "qq"}) { r.addProperty(p + "Title", "Come and chat"); r.addProperty(p + "Introduction", "Video chat with friends"); r.addProperty(p + "ImageUrl", "http://cdn.example/prod/img/share.png"); r.addProperty(p + "ShareUrl", url); }
            return r;
        });
        route("public/quick-text", q -> { q.me(); List<String> l = new ArrayList<>(); for (JsonElement e : J.arr(J.obj(q.st.root, "quickText"), q.s("type", "1"))) l.add(e.getAsString()); return J.o("all", l); });
        route("public/text-check-ex", q -> {
            q.me(); String t = q.s("text");
            for (JsonElement w : q.st.arr("bannedWords")) if (t.contains(w.getAsString())) throw new Err(1, "the text contains a blocked word", J.o("info", t.replace(w.getAsString(), "***")));
            return J.o("info", t);
        });
        route("/capture/v1-statistics", q -> { q.me(); q.st.arr("stats").add(q.p); return null; });
        route("activity/pop", q -> { q.me(); for (JsonObject b : q.st.all("banners")) if (J.i(b, "place") == q.i("location") + 101) return J.o("id", J.l(b, "id"), "image", J.s(b, "icon"), "button", J.s(b, "button"), "url", J.s(b, "url"), "type", J.i(b, "type")); throw new Err(1, "no activity"); });
        route("auth/child-account-list", q -> {   // the caller's family: the main account and its children, whichever of them asks
            long root = StartRoutes.root(q.me()); List<JsonObject> r = new ArrayList<>();
            for (JsonObject u : q.st.users()) if (StartRoutes.root(u) == root) { JsonObject m = q.st.mine(u); r.add(J.with(m, "isChild", J.l(u, "parentId") != 0, "mangGuoId", J.s(m, "mangguoId"))); }
            return r;
        });
    }

    static void nickFree(Req q, JsonObject me, String nick) {
        if (nick.isBlank() || nick.length() > 16) throw new Err(1, "nickname must be 1-16 characters");
        for (JsonObject u : q.st.users()) if (u != me && nick.equals(J.s(u, "nickname"))) throw new Err(1, "nickname taken");
    }

    /** Coins a spent on b (gifts and calls). */
    static long intimacy(JsonObject a, JsonObject b) {
        long n = 0;
        for (JsonObject g : J.list(J.arr(b, "receivedGifts"))) if (J.l(g, "fromUserId") == J.l(a, "userId")) n += J.l(g, "nums");
        return n;
    }
}
