// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public TIMTextElem() { type = TIMElemType.Text; }

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }

    @Override
    void write(JSONObject o) throws JSONException { o.put("text", text); }

    @Override
    void read(JSONObject o) { text = o.optString("text"); }
}
