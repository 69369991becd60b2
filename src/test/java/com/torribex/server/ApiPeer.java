package com.torribex.server;

import com.google.gson.JsonObject;

/** Another account acting through the replacement server's API, as its own app would. */
public final class ApiPeer {
    public final long userId;
    private final String key;

    public ApiPeer(String phone) {
        JsonObject data = post("auth/phone-number-login", "phoneNumber", phone, "password", "123456").getAsJsonObject("data");
        userId = data.get("userId").getAsLong();
        key = data.get("userKey").getAsString();
    }

    /** The account the app is logged in as (UserManager's id and key). */
    public ApiPeer(long userId, String key) {
        this.userId = userId;
        this.key = key;
    }

    public String key() { return key; }

    /** One API call as this account; fails unless the server answers a result. */
    public JsonObject call(String path, Object... kv) {
        JsonObject r = answer(path, kv);
        if (!r.get("result").getAsBoolean()) throw new IllegalStateException(path + ": " + r);
        return r;
    }

    /** One API call as this account; the server's whole envelope, refusals included. */
    public JsonObject answer(String path, Object... kv) {
        Object[] all = new Object[kv.length + 4];
        System.arraycopy(kv, 0, all, 4, kv.length);
        all[0] = "userId"; all[1] = userId; all[2] = "userKey"; all[3] = key;
        return post(path, all);
    }

    /** An API call with just the given fields (no account), the server's whole envelope. */
    public static JsonObject post(String path, Object... kv) {
        JsonObject p = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) p.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return ApiServer.answer(path, p);
    }
}
