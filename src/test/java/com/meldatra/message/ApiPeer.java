package com.meldatra.message;

import com.google.gson.JsonObject;
import com.torribex.server.ApiServer;

/** Another account acting through the replacement server's API, as its own app would. */
final class ApiPeer {
    final long userId;
    private final String key;

    ApiPeer(String phone) {
        JsonObject data = call0("auth/phone-number-login", "phoneNumber", phone, "password", "123456").getAsJsonObject("data");
        userId = data.get("userId").getAsLong();
        key = data.get("userKey").getAsString();
    }

    /** One API call as this account; fails unless the server answers a result. */
    JsonObject call(String path, Object... kv) {
        Object[] all = new Object[kv.length + 4];
        System.arraycopy(kv, 0, all, 4, kv.length);
        all[0] = "userId"; all[1] = userId; all[2] = "userKey"; all[3] = key;
        return call0(path, all);
    }

    private static JsonObject call0(String path, Object... kv) {
        JsonObject p = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) p.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        JsonObject r = ApiServer.answer(path, p);
        if (!r.get("result").getAsBoolean()) throw new IllegalStateException(path + ": " + r);
        return r;
    }
}
