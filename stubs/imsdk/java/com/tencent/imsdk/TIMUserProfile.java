// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A profile of /im/profile/get; the custom fields come as text bytes (UTF-8), as the app decodes them. */
public class TIMUserProfile {
    private final String identifier, nickName, faceUrl, selfSignature;
    private final int gender;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    TIMUserProfile(JSONObject o) {
        identifier = o.optString("userId");
        nickName = o.optString("nickName");
        faceUrl = o.optString("faceUrl");
        selfSignature = o.optString("selfSignature");
        gender = o.optInt("gender");
        JSONObject c = o.optJSONObject("custom");
        if (c != null) {
            for (Iterator<String> it = c.keys(); it.hasNext(); ) {
                String k = it.next();
                customInfo.put(k, c.optString(k).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    public String getIdentifier() { return identifier; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    public Map<String, byte[]> getCustomInfo() { return customInfo; }
}
