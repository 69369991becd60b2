// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A group member from /im/group/members; role 200 member, 300 admin, 400 owner (numbers or the names Member/Admin/Owner). */
public class TIMGroupMemberInfo {
    private final String user;
    private final String nameCard;
    private final int role;
    private final long joinTime;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    TIMGroupMemberInfo(JSONObject o) {
        user = o.optString("userId");
        nameCard = o.optString("nameCard");
        joinTime = o.optLong("joinTime");
        role = roleOf(o.opt("role"));
        JSONObject c = o.optJSONObject("custom");
        if (c != null) {
            for (Iterator<String> it = c.keys(); it.hasNext(); ) {
                String k = it.next();
                customInfo.put(k, c.optString(k).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static int roleOf(Object r) {
        if (r instanceof Number) return ((Number) r).intValue();
        String s = String.valueOf(r);
        if (s.equalsIgnoreCase("owner")) return 400;
        if (s.equalsIgnoreCase("admin")) return 300;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 200;
        }
    }

    public String getUser() { return user; }

    public int getRole() { return role; }

    public Map<String, byte[]> getCustomInfo() { return customInfo; }
}
