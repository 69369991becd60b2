// Part of the API server stand-in: the IM relay of IM-PROTOCOL.md (message store, conversations, groups,
// profiles) that the IM SDK stand-in talks to under /im/*, plus post() for server-sent notices.
package com.torribex.server;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.util.*;

public final class ImStore {
    static final List<JsonObject> records = new ArrayList<>();
    static final Map<String, JsonObject> groups = new LinkedHashMap<>();
    static final Map<String, JsonObject> profiles = new HashMap<>();
    static final Map<String, Long> readSeq = new HashMap<>();   // user|type|conv -> last read seq
    static final Set<String> online = new HashSet<>();
    static long seq = 0;

    static synchronized void reset() { records.clear(); groups.clear(); profiles.clear(); readSeq.clear(); online.clear(); seq = 0; }

    static void init(Store st) {
        group(J.s(st.config(), "onlineGroupId"), "online", J.s(st.config(), "imAdmin"));
        for (JsonObject u : st.users()) profile(st, u);
    }

    static String server() { return J.s(ApiServer.store().config(), "imAdmin"); }

    /** Creates the group when missing; returns it. */
    static synchronized JsonObject group(String id, String name, String owner) {
        return groups.computeIfAbsent(id, k -> J.o("groupId", id, "name", name, "owner", owner, "introduction", "", "notification", "", "faceUrl", "", "members", new JsonObject()));
    }

    static synchronized void addMember(String groupId, String user) { J.obj(groups.get(groupId), "members").add(user, J.o("userId", user, "nameCard", "", "role", 0, "joinTime", Store.now())); }

    /** A member's role follows the room's managers (300 admin, 0 member); nothing for a non-member. */
    static synchronized void role(String groupId, String user, int role) { if (member(groupId, user)) J.obj(groups.get(groupId), "members").getAsJsonObject(user).addProperty("role", role); }

    /** A member's custom field Banned follows the room's mute ("1" muted, "0" not), as the app's card and chat read it; nothing for a non-member. */
    static synchronized void banned(String groupId, String user, boolean on) { if (member(groupId, user)) J.obj(J.obj(groups.get(groupId), "members").getAsJsonObject(user), "custom").addProperty("Banned", on ? "1" : "0"); }

    static synchronized void dropGroup(String id) {
        JsonObject g = groups.remove(id);
        if (g != null) postRaw(server(), 2, id, J.o("elems", J.a(List.of(J.o("type", "GroupSystem", "subtype", "TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE", "groupId", id)))), J.obj(g, "members").keySet());
    }

    /** The account's IM profile (identifierPre + userId). */
    static synchronized void profile(Store st, JsonObject u) {
        String id = J.s(st.config(), "identifierPre") + J.l(u, "userId");
        profiles.put(id, J.o("userId", id, "nickName", J.s(u, "nickname"), "faceUrl", J.s(u, "avatar"), "selfSignature", J.s(u, "topic"), "gender", J.i(u, "sex"),
                "custom", J.o("Category", J.i(u, "categoryId"), "Level", J.i(u, "level"), "Noble", J.i(u, "nobleId"), "Queen", J.i(u, "queenId"), "Sex", J.i(u, "sex"), "BigvType", J.i(u, "bigvType"), "Say", J.s(u, "topic"))));
    }

    /** A custom element message: data is the JSON the app's handler reads ({type, data}). */
    static JsonObject custom(JsonObject data) {
        String b = Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
        return J.o("elems", J.a(List.of(J.o("type", "Custom", "data", b, "desc", ""))), "push", true);
    }

    /** A text element message whose text is the JSON (the app's admin text notices). */
    static JsonObject text(JsonObject data) { return J.o("elems", J.a(List.of(J.o("type", "Text", "text", data.toString()))), "push", true); }

    /** A group system notice carrying data as its user data. */
    static JsonObject groupNotice(String groupId, JsonObject data) {
        String b = Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
        return J.o("elems", J.a(List.of(J.o("type", "GroupSystem", "subtype", "TIM_GROUP_SYSTEM_CUSTOM_INFO", "groupId", groupId, "userData", b))));
    }

    /** Server-side post into a C2C conversation (convType 1, as a custom element) or group (2, as a group system notice);
     *  msg is a whole message ({"elems":[...]}) or a {type,data} notice. */
    public static synchronized JsonObject post(String from, int convType, String convId, JsonObject msg) {
        if (!msg.has("elems")) msg = convType == 2 ? groupNotice(convId, msg) : custom(msg);
        return postRaw(from, convType, convId, msg, null);
    }

    static synchronized JsonObject postRaw(String from, int convType, String convId, JsonObject msg, Set<String> to) {
        JsonObject r = J.o("seq", ++seq, "msgId", "m" + seq + "-" + Long.toHexString(System.nanoTime()), "timestamp", Store.now(), "from", from, "convType", convType, "convId", convId, "msg", msg, "revoked", false);
        if (convType == 1) r.addProperty("to", convId);
        if (to != null) r.add("members", J.a(to));
        records.add(r);
        return r;
    }

    static String peer(JsonObject r, String user) { return J.i(r, "convType") == 2 ? J.s(r, "convId") : user.equals(J.s(r, "from")) ? J.s(r, "to") : J.s(r, "from"); }

    static boolean member(String g, String user) { JsonObject x = groups.get(g); return x != null && J.obj(x, "members").has(user); }

    /** Whether user sees record r. */
    static boolean sees(JsonObject r, String user) {
        if (J.i(r, "convType") == 1) return user.equals(J.s(r, "from")) || user.equals(J.s(r, "to"));
        if (r.has("members")) for (JsonElement e : r.getAsJsonArray("members")) if (e.getAsString().equals(user)) return true;
        return member(J.s(r, "convId"), user);
    }

    static JsonObject ok(Object... kv) { JsonObject o = J.o(kv); o.addProperty("ok", true); return o; }
    static JsonObject fail(int code, String desc) { return J.o("ok", false, "code", code, "desc", desc); }

    static synchronized JsonObject handle(String path, JsonObject q) {
        String user = J.s(q, "userId");
        switch (path) {
            case "im/login": online.add(user); profiles.computeIfAbsent(user, k -> J.o("userId", k, "nickName", k, "faceUrl", "", "selfSignature", "", "gender", 0, "custom", new JsonObject())); return ok();
            case "im/logout": online.remove(user); return ok();
            case "im/send": {
                String from = J.s(q, "from"), conv = J.s(q, "convId"); int t = J.i(q, "convType");
                if (t == 2 && !member(conv, from) && !from.equals(server())) return fail(10007, "not a group member");
                JsonObject r = postRaw(from, t, conv, q.getAsJsonObject("msg"), null);
                return ok("seq", J.l(r, "seq"), "msgId", J.s(r, "msgId"), "timestamp", J.l(r, "timestamp"));
            }
            case "im/poll": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : records) if (J.l(r, "seq") > J.l(q, "since") && sees(r, user)) out.add(r);
                return ok("messages", out);
            }
            case "im/history": {
                List<JsonObject> out = new ArrayList<>(); long before = J.l(q, "beforeSeq"); int n = Math.max(1, J.i(q, "count"));
                for (int i = records.size() - 1; i >= 0 && out.size() < n; i--) {
                    JsonObject r = records.get(i);
                    if ((before == 0 || J.l(r, "seq") < before) && J.i(r, "convType") == J.i(q, "convType") && sees(r, user) && peer(r, user).equals(J.s(q, "convId"))) out.add(r);
                }
                return ok("messages", out);
            }
            case "im/revoke":
                for (JsonObject r : records) if (J.s(r, "msgId").equals(J.s(q, "msgId"))) {
                    if (!user.equals(J.s(r, "from"))) return fail(20016, "only the sender may revoke");
                    r.addProperty("revoked", true);
                    JsonObject n = J.with(r, "seq", ++seq, "revoke", true);
                    records.add(n);
                    return ok();
                }
                return fail(20001, "no such message");
            case "im/read": readSeq.put(user + "|" + J.i(q, "convType") + "|" + J.s(q, "convId"), seq); return ok();
            case "im/conversations": {
                Map<String, JsonObject> conv = new LinkedHashMap<>();
                for (JsonObject r : records) {
                    if (!sees(r, user) || r.has("revoke")) continue;
                    String k = J.i(r, "convType") + "|" + peer(r, user);
                    JsonObject c = conv.computeIfAbsent(k, x -> J.o("convType", J.i(r, "convType"), "convId", peer(r, user), "unread", 0));
                    c.add("lastMessage", r);
                    if (!user.equals(J.s(r, "from")) && J.l(r, "seq") > readSeq.getOrDefault(user + "|" + k, 0L)) J.add(c, "unread", 1);
                }
                return ok("conversations", new ArrayList<>(conv.values()));
            }
            case "im/group/join": {
                String g = J.s(q, "groupId");
                if (!groups.containsKey(g)) return fail(10010, "no such group");
                if (member(g, user)) return fail(10013, "already a member");
                addMember(g, user);
                return ok();
            }
            case "im/group/quit": {
                String g = J.s(q, "groupId");
                if (!member(g, user)) return fail(10007, "not a member");
                J.obj(groups.get(g), "members").remove(user);
                return ok();
            }
            case "im/group/info": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : J.arr(q, "groupIds")) {
                    JsonObject g = groups.get(e.getAsString());
                    if (g == null) return fail(10010, "no such group " + e.getAsString());
                    JsonObject r = g.deepCopy(); r.remove("members"); r.addProperty("memberCount", J.obj(g, "members").size());
                    out.add(r);
                }
                return ok("groups", out);
            }
            case "im/group/members": {
                JsonObject g = groups.get(J.s(q, "groupId"));
                if (g == null) return fail(10010, "no such group");
                JsonArray ids = J.arr(q, "userIds"); List<JsonObject> out = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : J.obj(g, "members").entrySet()) if (ids.size() == 0 || ids.contains(new JsonPrimitive(e.getKey()))) out.add(e.getValue().getAsJsonObject());
                return ok("members", out);
            }
            case "im/profile/get": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : J.arr(q, "userIds")) { JsonObject p = profiles.get(e.getAsString()); if (p != null) out.add(p); }
                return ok("profiles", out);
            }
            case "im/profile/set": {
                JsonObject p = profiles.computeIfAbsent(user, k -> J.o("userId", k, "custom", new JsonObject()));
                for (String k : new String[]{"nickName", "faceUrl", "selfSignature", "gender"}) if (q.has(k)) p.add(k, q.get(k));
                if (q.has("custom")) for (Map.Entry<String, JsonElement> e : q.getAsJsonObject("custom").entrySet()) J.obj(p, "custom").add(e.getKey(), e.getValue());
                return ok();
            }
            default: return fail(404, "unknown " + path);
        }
    }
}
