// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

/** A group system notice; the server posts it (convType 3, system conversation). */
public class TIMGroupSystemElem extends TIMElem {
    private TIMGroupSystemElemType subtype = TIMGroupSystemElemType.INVALID;
    private String groupId = "";
    private byte[] userData;

    public TIMGroupSystemElem() { type = TIMElemType.GroupSystem; }

    public TIMGroupSystemElemType getSubtype() { return subtype; }

    public String getGroupId() { return groupId; }

    public byte[] getUserData() { return userData; }

    @Override
    void write(JSONObject o) throws JSONException {
        o.put("subtype", subtype.name());
        o.put("groupId", groupId);
        o.putOpt("userData", Blob.enc(userData));
    }

    @Override
    void read(JSONObject o) {
        try {
            subtype = TIMGroupSystemElemType.valueOf(o.optString("subtype"));
        } catch (IllegalArgumentException e) {
            subtype = TIMGroupSystemElemType.INVALID;
        }
        groupId = o.optString("groupId");
        userData = Blob.dec(o.optString("userData", null));
    }
}
