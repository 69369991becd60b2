// Part of the API server stand-in: start, login and home endpoints.
package com.torribex.server;

import com.google.gson.*;

import java.util.*;

import static com.torribex.server.ApiServer.*;

final class StartRoutes {
    static void register() {
        route("public/check-verison", q -> {
            JsonObject v = q.st.root.getAsJsonObject("version").deepCopy();
            v.addProperty("hasNew", J.i(v, "versionCode") > 10600);
            return new Whole(J.o("data", v, "config", q.st.root.get("appConfig")));
        });
        route("public/report-data", q -> { q.st.arr("deviceReports").add(q.p); return null; });
        route("auth/get-captcha", q -> {
            String phone = q.s("phoneNumber");
            if (phone.length() < 5) throw new Err(1, "bad phone number");
            boolean exists = q.st.byPhone(phone) != null;
            if (q.i("checkExists") == 1 && !exists) throw new Err(1, "phone number not registered");
            if (q.i("checkExists") == 0 && exists) throw new Err(1, "phone number already registered");
            String code = String.format("%06d", new Random().nextInt(1000000));
            q.st.captchas.put(phone, code);
            // The six-digit code only goes to this server's log and into the in-memory captcha
            // map, where a real sign-up service would deliver it to the phone; reading the log is
            // the only way to learn it here.
            log("captcha for " + q.s("areaNumber") + " " + phone + ": " + code);
            return null;
        });
        route("auth/check-captcha", q -> { captcha(q); return null; });
        route("auth/phone-number-login", q -> {
            JsonObject u = q.st.byPhone(q.s("phoneNumber"));
            if (u == null || !J.s(u, "password").equals(q.s("password"))) throw new Err(1, "wrong phone number or password");
            return loginRes(q, u);
        });
        route("auth/phone-number-register", q -> {
            JsonObject u;
            if (q.has("accessToken") && !q.has("phoneNumber")) {  // one-key login: the token stands for the phone number
                u = q.st.byPhone(q.s("accessToken"));
                if (u == null) u = q.st.newUser(q.s("accessToken"), "", "", "", 0);
            } else {
                if (q.st.byPhone(q.s("phoneNumber")) != null) throw new Err(1, "phone number already registered");
                captcha(q);
                if (q.s("password").length() < 6) throw new Err(1, "password too short");
                u = q.st.newUser(q.s("phoneNumber"), q.s("password"), "", "", 0);
            }
            if (q.has("inviteUserId")) u.addProperty("inviteUserId", q.l("inviteUserId"));
            return loginRes(q, u);
        });
        route("auth/password-resetting", q -> {
            JsonObject u = q.st.byPhone(q.s("phoneNumber"));
            if (u == null) throw new Err(1, "phone number not registered");
            captcha(q);
            u.addProperty("password", q.s("password"));
            return loginRes(q, u);
        });
        route("auth/common-account-login", q -> {
            String key = q.s("type") + ":" + q.s("openId");
            JsonObject u = null;
            for (JsonObject x : q.st.users()) if (key.equals(J.s(x, "openKey"))) u = x;
            if (u == null) { u = q.st.newUser("", "", q.s("nickname"), q.s("image"), q.i("sex")); u.addProperty("openKey", key); }
            return loginRes(q, u);
        });
        route("auth/login-check", q -> { JsonObject u = q.me(); return loginRes(q, u, false); });
        route("auth/login-child-account", q -> {
            JsonObject me = q.me(), c = q.st.must(q.l("childId"));
            if (root(c) != root(me)) throw new Err(1, "not your account");   // any account of the caller's family, the main one too
            return loginRes(q, c);
        });
        route("auth/create-child-account", q -> {
            JsonObject me = q.me();
            JsonObject c = q.st.newUser("", "", J.s(me, "nickname") + "-" + (q.st.seq % 100), J.s(me, "avatar"), J.i(me, "sex"));
            c.addProperty("parentId", J.l(me, "userId"));
            c.addProperty("isChild", true);
            return loginRes(q, c);
        });
        route("auth/del-child-account", q -> {
            JsonObject me = q.me(), c = q.st.must(q.l("childId"));
            if (J.l(c, "parentId") != J.l(me, "userId")) throw new Err(1, "not your account");
            q.st.arr("users").remove(c);
            return loginRes(q, me, false);
        });
        route("public/client-home", q -> { JsonObject u = q.me(); u.addProperty("online", q.i("isBack") == 1 ? 1 : 2); return null; });   // the app sends 1 in the foreground, 0 in the background
        route("user/action/update-user-ip", q -> { JsonObject u = q.me(); u.addProperty("lastIpTime", Store.now()); return J.o("time", Store.now() + 86400); });
        route("/user/task-success-notice", q -> { q.me(); return J.o("time", Store.now() + 86400); });
        route("public/update-device-no", q -> { JsonObject u = q.st.must(q.l("userId"));   // the app sends no userKey here
            u.addProperty("deviceNo", q.s("deviceNo")); u.addProperty("system", q.s("system")); return null; });
        route("user/get-my-info", q -> q.st.mine(q.me()));
        route("user/get-my-vcoin", q -> { JsonObject u = q.me(); return J.o("vcoin", J.l(u, "myVcoinAmount"), "level", J.i(u, "nobleId")); });
        route("public/get-oss-auth", StartRoutes::sts);
        route("public/get-oss-secret-auth", StartRoutes::sts);
        route("public/banner-list", q -> {
            q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject b : q.st.all("banners")) if (J.i(b, "place") == q.i("place")) r.add(b);
            return J.o("adSlide", r, "scrollTime", 3);
        });
        route("public/get-tags", q -> {   // TagBean: the figure tags by group "1", "2", "3"; MineApi.getTags sends no login key
            JsonObject r = J.o("1", new JsonArray(), "2", new JsonArray(), "3", new JsonArray());
            for (JsonObject t : q.st.all("figureTags")) J.arr(r, String.valueOf(Math.max(1, J.i(t, "type")))).add(t);
            return r;
        });

        // home lists
        route("user/homepage", q -> {
            JsonObject me = q.me();
            long tag = q.l("tagId"); String city = q.s("city");
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject u : q.st.bigvs())
                if ((tag == 0 || J.contains(J.arr(u, "tagIds"), tag)) && (city.isEmpty() || tag != 99997 || city.equals(J.s(u, "city"))) && (city.isEmpty() || tag != 99995 || city.equals(J.s(u, "province"))) && !J.contains(J.arr(u, "black"), J.l(me, "userId")))
                    r.add(q.st.pub(u, me));
            r.sort(Comparator.comparingInt(u -> J.i(u, "online") == 1 ? 0 : 1));
            List<JsonObject> pg = J.page(r, q.page(), 20);
            return new Whole(J.o("data", pg, "currPage", String.valueOf(q.page()), "isEnd", q.page() * 20 >= r.size(), "city", city, "curProvince", tag == 99995 && !city.isEmpty() ? city : J.s(me, "province")));   // the new-user tab's "city" is the chosen province
        });
        route("/user/search-recommend-bigv", q -> { JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>(); for (JsonObject u : q.st.bigvs()) r.add(search(q, u, me)); return J.page(r, 1, 10); });
        route("/user/search-bigv", q -> {
            JsonObject me = q.me(); String k = q.s("keyword"); List<JsonObject> r = new ArrayList<>();
            for (JsonObject u : q.st.bigvs()) if (J.s(u, "nickname").contains(k) || String.valueOf(J.l(u, "userId")).equals(k) || k.equals(J.s(u, "goodId"))) r.add(search(q, u, me));
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/search-address-list", q -> {
            JsonObject me = q.me(); String k = q.s("keyword"); List<JsonObject> r = new ArrayList<>();
            for (JsonObject u : q.st.fans(J.l(me, "userId"))) if (J.s(u, "nickname").contains(k) || String.valueOf(J.l(u, "userId")).equals(k)) r.add(q.st.pub(u, me));   // SearchActivity type 1 searches the caller's fans
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", String.valueOf(q.page()), "isEnd", q.page() * 20 >= r.size(), "keyword", k));
        });
        route("/user/bigv/search-filter", q -> {
            JsonObject me = q.me(); List<JsonObject> r = new ArrayList<>();
            // type: QueryUserActivity's FilterPopup position + 1: all, follow me, new (3 days), same city, intimacy;
            // 6: likes one of my moments or short videos and does not follow me
            int t = q.i("type"); long my = J.l(me, "userId");
            for (JsonObject u : q.st.users()) {
                if (q.st.isBigv(u) || J.l(u, "userId") == my) continue;
                boolean ok = t == 1 || t == 2 && J.contains(J.arr(u, "focus"), my) || t == 3 && Store.now() - J.l(u, "regTime") < 3 * 86400
                        || t == 4 && J.s(u, "city").equals(J.s(me, "city")) || t == 5 && MineRoutes.intimacy(u, me) > 0
                        || t == 6 && !J.contains(J.arr(u, "focus"), my) && likes(q, J.l(u, "userId"), my);
                if (ok) r.add(J.with(q.st.pub(u, me), "intimacy", MineRoutes.intimacy(u, me)));
            }
            return new Whole(J.o("data", J.page(r, q.page(), 20), "page", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/action/focus", q -> {
            JsonObject me = q.me(); long to = q.l("bigvId");
            q.st.must(to);
            if (to == J.l(me, "userId")) throw new Err(1, "cannot follow yourself");
            if (q.i("type") == 1) { if (!J.contains(J.arr(me, "focus"), to)) J.arr(me, "focus").add(to); }
            else J.remove(J.arr(me, "focus"), to);
            return new Whole(J.o("errMsg", q.i("type") == 1 ? "Followed" : "Unfollowed", "data", null));   // the moment's follow button toasts errMsg either way
        });
        route("user/check-focus", q -> J.o("isFocus", J.contains(J.arr(q.me(), "focus"), q.l("toUserId"))));
        route("user/get-bigv-info", q -> {
            JsonObject me = q.me(), u = q.st.must(q.l("bigvId"));
            visit(q, me, u);
            JsonObject r = q.st.pub(u, me);
            r.addProperty("fans", q.st.fans(J.l(u, "userId")).size());
            r.addProperty("momentCount", moments(q, J.l(u, "userId")).size());
            r.add("gifts", giftBox(q, u));
            r.addProperty("giftCount", J.arr(u, "receivedGifts").size());
            r.add("commentTags", J.arr(u, "commentTags")); r.add("photos", J.arr(u, "photos"));
            JsonArray honor = new JsonArray(), guards = new JsonArray();   // the profile's honor icons and active guards
            for (JsonElement h : J.arr(u, "honors")) honor.add(J.s(h.getAsJsonObject(), "url"));
            for (JsonObject g : q.st.all("guards")) if (J.l(g, "bigvId") == J.l(u, "userId") && J.l(g, "until") > Store.now()) guards.add(q.st.pub(q.st.must(J.l(g, "userId")), me));
            r.add("honor", honor); r.add("guards", guards); r.addProperty("guardCount", guards.size());
            r.addProperty("lastTime", Store.date(J.l(u, "lastLogin")));   // the profile's "Last online"
            return r;
        });
        route("user/get-user-detail", q -> {
            JsonObject me = q.me(), u = q.st.must(q.l("toUserId"));
            visit(q, me, u);
            JsonObject r = q.st.pub(u, me);
            r.addProperty("wallet", J.l(u, "myVcoinAmount")); r.addProperty("diamond", J.l(u, "myDiamondAmount"));
            r.add("gifts", giftBox(q, u));
            JsonArray honor = new JsonArray(), visitors = new JsonArray();   // the profile's honor icons and its latest visitors' avatars
            for (JsonElement h : J.arr(u, "honors")) honor.add(J.s(h.getAsJsonObject(), "url"));
            for (JsonObject v : J.list(J.arr(u, "visitors"))) { JsonObject x = q.st.user(J.l(v, "userId")); if (x != null) visitors.add(J.s(x, "avatar")); }
            r.add("honor", honor); r.add("visitors", visitors);
            return r;
        });
        route("user/get-user-info", q -> {
            JsonObject me = q.me(), u = q.st.must(q.l("uid"));
            JsonObject r = q.st.pub(u, me);
            r.addProperty("wallet", J.l(u, "myVcoinAmount")); r.addProperty("vcoinAmount", J.l(u, "myVcoinAmount")); r.addProperty("diamond", J.l(u, "myDiamondAmount"));
            r.addProperty("realNickname", J.s(u, "nickname"));   // the account's own name, whatever remark replaces nickname (the card's "viewed" notice)
            JsonObject rem = J.obj(me, "remarks").has(q.s("uid")) ? J.obj(me, "remarks").getAsJsonObject(q.s("uid")) : null;
            if (rem != null) { r.addProperty("nickname", J.s(rem, "nickname")); r.addProperty("remarkDesciption", J.s(rem, "desciption")); }
            return r;
        });
        route("capture/homepage-click-create", q -> { JsonObject me = q.me(), u = q.st.must(q.l("toUserId")); visit(q, me, u); return new Whole(J.o("data", visitors(q, u, 1))); });
        route("user/get-vistors-list", q -> {
            JsonObject me = q.me(); JsonObject u = q.has("toUserId") ? q.st.must(q.l("toUserId")) : me, d = visitors(q, u, q.page());
            return new Whole(J.o("data", d, "currPage", q.page(), "isEnd", q.page() * 20 >= J.i(d, "totalNum")));
        });
        route("user/get-bigv-giftbox", q -> {   // the gift cabinet: every gift with how many she got in the year asked (0: all years); type 1 only those she has not got
            q.me(); Map<Long, Long> n = new HashMap<>(); long count = 0; List<JsonObject> r = new ArrayList<>();
            for (JsonObject g : J.list(J.arr(q.st.must(q.l("bigvId")), "receivedGifts")))
                if (q.i("year") == 0 || q.i("year") == Integer.parseInt(Store.date(J.l(g, "time")).substring(0, 4))) { n.merge(J.l(g, "giftId"), J.l(g, "nums"), Long::sum); count += J.l(g, "nums"); }
            for (JsonObject g : q.st.all("gifts")) if (q.i("type") != 1 || !n.containsKey(J.l(g, "id"))) r.add(J.with(g, "nums", n.getOrDefault(J.l(g, "id"), 0L)));
            return new Whole(J.o("data", r, "count", count, "hasTotal", n.size(), "total", q.i("type") == 1 ? r.size() : q.st.all("gifts").size()));
        });
        route("user/get-bigv-honor", q -> {   // her honours grouped under their names, each with its picture
            q.me(); Map<String, JsonArray> groups = new LinkedHashMap<>(); JsonArray r = new JsonArray();
            for (JsonObject h : J.list(J.arr(q.st.must(q.l("bigvId")), "honors"))) groups.computeIfAbsent(J.s(h, "name"), k -> new JsonArray()).add(J.o("acId", J.l(h, "id"), "avatar", J.s(h, "url"), "num", 1));
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) r.add(J.o("lable", e.getKey(), "data", e.getValue()));
            return new Whole(J.o("data", r));
        });
        route("user/get-bigv-impress", q -> { q.me(); return J.arr(q.st.must(q.l("bigvId")), "commentTags"); });
        route("user/get-bigv-comment", q -> {
            q.me(); List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : q.st.all("chatComments")) if (J.l(c, "bigvId") == q.l("bigvId")) r.add(J.with(q.st.pub(q.st.must(J.l(c, "userId")), null), "score", J.i(c, "score"), "taglist", c.get("tags"), "cdate", J.s(c, "cdate"), "islove", J.i(c, "islove")));
            Collections.reverse(r);
            return new Whole(J.o("data", J.page(r, q.page(), 20), "currPage", q.page(), "isEnd", q.page() * 20 >= r.size()));
        });
        route("user/action/teenager-mode", q -> {
            JsonObject me = q.me();
            if (q.i("type") == 1) { me.addProperty("teenagerPwd", q.s("pwd")); me.addProperty("teenagerMode", 1); }
            else { if (!J.s(me, "teenagerPwd").equals(q.s("pwd"))) throw new Err(1, "wrong password"); me.addProperty("teenagerMode", 0); }
            return null;
        });
    }

    static void captcha(Req q) {
        String c = q.st.captchas.get(q.s("phoneNumber"));
        if (c == null || !c.equals(q.s("captcha"))) throw new Err(1, "wrong captcha");
    }

    /** The main account of u's family (a child's parent, else u). */
    static long root(JsonObject u) { return J.l(u, "parentId") != 0 ? J.l(u, "parentId") : J.l(u, "userId"); }

    static Object loginRes(Req q, JsonObject u) { return loginRes(q, u, true); }

    /** The LoginRes body: data = the user, config, tags; a new session key unless checking. */
    static Object loginRes(Req q, JsonObject u, boolean newKey) {
        if (J.i(u, "banned") == 1) throw new Err(10, J.s(u, "disabledContent").isEmpty() ? "account disabled" : J.s(u, "disabledContent"));
        if (J.i(u, "hadCancel") == 1) throw new Err(11, "account is being cancelled");
        if (newKey) q.st.login(u);
        ImStore.profile(q.st, u);
        boolean first = J.l(u, "lastLogin") == 0;
        u.addProperty("lastLogin", Store.now());
        return new Whole(J.o("data", q.st.mine(u), "config", q.st.config(), "tags", q.st.arr("tags"), "loginGift", first, "isNew", J.i(u, "isNew")));
    }

    static Object sts(Req q) {
        JsonObject u = q.me();
        // These credentials are plain strings built from the user's id, the user's key and the
        // current time, so they give no access to any storage service, unlike the temporary keys a
        // real credential service issues.
        return J.o("accessKeyId", "STS." + J.l(u, "userId"), "accessKeySecret", "secret-" + J.s(u, "userKey"), "securityToken", "token-" + Store.now(), "expiration", Store.date(Store.now() + 3600).replace(' ', 'T') + "Z");
    }

    static JsonObject search(Req q, JsonObject u, JsonObject me) {
        JsonObject r = q.st.pub(u, me);
        r.addProperty("isFocus", J.contains(J.arr(me, "focus"), J.l(u, "userId")));
        r.addProperty("fans", q.st.fans(J.l(u, "userId")).size());
        return r;
    }

    /** Whether user who likes one of owner's moments or short videos. */
    static boolean likes(Req q, long who, long owner) {
        for (String k : new String[]{"moments", "videos"}) for (JsonObject x : q.st.all(k)) if (J.l(x, "userId") == owner && x.has("likes") && J.contains(J.arr(x, "likes"), who)) return true;
        return false;
    }

    static void visit(Req q, JsonObject me, JsonObject u) {
        if (J.l(me, "userId") == J.l(u, "userId")) return;
        JsonArray v = J.arr(u, "visitors");
        for (int i = v.size() - 1; i >= 0; i--) if (J.l(v.get(i).getAsJsonObject(), "userId") == J.l(me, "userId")) v.remove(i);
        v.add(J.o("userId", J.l(me, "userId"), "time", Store.now()));
    }

    static JsonObject visitors(Req q, JsonObject u, int page) {
        List<JsonObject> r = new ArrayList<>();
        long today = Store.now() - Store.now() % 86400; int todayNum = 0;
        for (JsonObject v : J.list(J.arr(u, "visitors"))) {
            JsonObject x = q.st.user(J.l(v, "userId"));
            if (x == null) continue;
            if (J.l(v, "time") >= today) todayNum++;
            r.add(0, J.with(q.st.pub(x, u), "lastTime", Store.date(J.l(v, "time")), "canGreeting", true));
        }
        return J.o("totalNum", r.size(), "todayNum", todayNum, "list", J.page(r, page, 20), "canGreetingCount", J.i(u, "canGreetingCount"));
    }

    /** Gifts received by u, counted by kind, as GiftBeans. */
    static JsonArray giftBox(Req q, JsonObject u) {
        Map<Long, Long> n = new LinkedHashMap<>();
        for (JsonObject g : J.list(J.arr(u, "receivedGifts"))) n.merge(J.l(g, "giftId"), J.l(g, "nums"), Long::sum);
        List<JsonObject> r = new ArrayList<>();
        for (Map.Entry<Long, Long> e : n.entrySet()) { JsonObject g = q.st.find("gifts", "id", e.getKey()); if (g != null) r.add(J.with(g, "nums", e.getValue(), "amount", e.getValue())); }
        return J.a(r);
    }

    static List<JsonObject> moments(Req q, long userId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : q.st.all("moments")) if (J.l(m, "userId") == userId) r.add(m);
        return r;
    }
}
