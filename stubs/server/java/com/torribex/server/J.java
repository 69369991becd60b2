// Part of the API server stand-in: small JSON helpers over gson's tree.
package com.torribex.server;

import com.google.gson.*;

import java.util.*;

final class J {
    static final Gson G = new GsonBuilder().serializeNulls().create();

    /** o("a", 1, "b", "x") -> {"a":1,"b":"x"} */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(tree(x));
        return a;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) return a((Collection<?>) v);
        return G.toJsonTree(v);
    }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static long l(JsonObject o, String k) { try { return (long) Double.parseDouble(s(o, k)); } catch (Exception e) { return 0; } }
    static int i(JsonObject o, String k) { return (int) l(o, k); }
    static JsonArray arr(JsonObject o, String k) { if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray()); return o.getAsJsonArray(k); }
    static JsonObject obj(JsonObject o, String k) { if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject()); return o.getAsJsonObject(k); }

    static void add(JsonObject o, String k, long d) { o.addProperty(k, l(o, k) + d); }

    /** A copy of o with only the named keys (those o has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k).deepCopy());
        return r;
    }

    /** A copy of o with the extra key/values put over it. */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject r = o.deepCopy();
        for (Map.Entry<String, JsonElement> e : o(kv).entrySet()) r.add(e.getKey(), e.getValue());
        return r;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) r.add(e.getAsJsonObject());
        return r;
    }

    /** One page (1-based) of a list, size n. */
    static <T> List<T> page(List<T> all, int page, int n) {
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * n);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    static boolean contains(JsonArray a, long v) {
        for (JsonElement e : a) if (e.getAsLong() == v) return true;
        return false;
    }

    static void remove(JsonArray a, long v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsLong() == v) a.remove(i);
    }
}
