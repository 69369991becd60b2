// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() { return instance; }

    /** Profiles from /im/profile/get, always fresh from the server (no local cache to skip). */
    public void getUsersProfile(List<String> users, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        if (TIMManager.getInstance().getLoginUser().isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        Relay.run(() -> {
            JSONArray a = Relay.post("/im/profile/get", new JSONObject().put("userIds", new JSONArray(users))).optJSONArray("profiles");
            List<TIMUserProfile> list = new ArrayList<>();
            for (int i = 0; a != null && i < a.length(); i++) list.add(new TIMUserProfile(a.getJSONObject(i)));
            return list;
        }, cb);
    }
}
