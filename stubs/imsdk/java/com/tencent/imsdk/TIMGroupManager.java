// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Group join/quit/info/members through /im/group/*. Error codes from the server: 10007 not a member, 10010 no such group, 10013 already a member. */
public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() { return instance; }

    private static String me() { return TIMManager.getInstance().getLoginUser(); }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        final String me = me();
        if (me.isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        // The reason argument is never sent to the server, unlike the Tencent IM SDK, which passes
        // it on with the join request.
        Relay.run(() -> Relay.post("/im/group/join", new JSONObject().put("userId", me).put("groupId", groupId)), cb);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        final String me = me();
        if (me.isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        Relay.run(() -> Relay.post("/im/group/quit", new JSONObject().put("userId", me).put("groupId", groupId)), cb);
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        if (me().isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        Relay.run(() -> {
            JSONArray a = Relay.post("/im/group/info", new JSONObject().put("groupIds", new JSONArray(groupIds))).optJSONArray("groups");
            List<TIMGroupDetailInfoResult> list = new ArrayList<>();
            for (int i = 0; a != null && i < a.length(); i++) list.add(new TIMGroupDetailInfoResult(a.getJSONObject(i)));
            return list;
        }, cb);
    }

    private static List<TIMGroupMemberInfo> members(String groupId, List<String> userIds) throws Exception {
        JSONArray a = Relay.post("/im/group/members", new JSONObject().put("groupId", groupId)
                .put("userIds", new JSONArray(userIds))).optJSONArray("members");
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) list.add(new TIMGroupMemberInfo(a.getJSONObject(i)));
        return list;
    }

    public void getGroupMembersInfo(String groupId, List<String> userIds, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        if (me().isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        Relay.run(() -> members(groupId, userIds), cb);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        if (me().isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        Relay.run(() -> members(groupId, Collections.emptyList()), cb);
    }

    /** The caller's own membership; 10007 when not a member. */
    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        final String me = me();
        if (me.isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        Relay.run(() -> {
            for (TIMGroupMemberInfo m : members(groupId, Collections.singletonList(me))) {
                if (me.equals(m.getUser())) return new TIMGroupSelfInfo(m.getRole());
            }
            throw new Relay.Failure(10007, "not a group member");
        }, cb);
    }
}
