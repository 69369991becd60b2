// Stand-in for the Tencent IM SDK v4 (legacy TIM API): one group of /im/group/info.
package com.tencent.imsdk.ext.group;

import org.json.JSONObject;

public class TIMGroupDetailInfoResult {
    private final JSONObject o;

    public TIMGroupDetailInfoResult(JSONObject o) { this.o = o; }

    public String getGroupId() { return o.optString("groupId"); }

    public String getGroupNotification() { return o.optString("notification"); }
}
