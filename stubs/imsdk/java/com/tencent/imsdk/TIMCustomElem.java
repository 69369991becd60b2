// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class TIMCustomElem extends TIMElem {
    private byte[] data;
    private String desc = "";
    private byte[] ext;

    public TIMCustomElem() { type = TIMElemType.Custom; }

    public void setData(byte[] data) { this.data = data; }

    public byte[] getData() { return data; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getDesc() { return desc; }

    public void setExt(byte[] ext) { this.ext = ext; }

    public byte[] getExt() { return ext; }

    @Override
    void write(JSONObject o) throws JSONException {
        o.putOpt("data", Blob.enc(data));
        o.put("desc", desc);
        o.putOpt("ext", Blob.enc(ext));
    }

    @Override
    void read(JSONObject o) {
        data = Blob.dec(o.optString("data", null));
        desc = o.optString("desc");
        ext = Blob.dec(o.optString("ext", null));
    }
}
