// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class TIMFaceElem extends TIMElem {
    private int index;
    private byte[] data;

    public TIMFaceElem() { type = TIMElemType.Face; }

    public void setIndex(int index) { this.index = index; }

    public int getIndex() { return index; }

    public void setData(byte[] data) { this.data = data; }

    public byte[] getData() { return data; }

    @Override
    void write(JSONObject o) throws JSONException { o.put("index", index); o.putOpt("data", Blob.enc(data)); }

    @Override
    void read(JSONObject o) { index = o.optInt("index"); data = Blob.dec(o.optString("data", null)); }
}
