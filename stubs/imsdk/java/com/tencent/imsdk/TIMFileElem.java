// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class TIMFileElem extends TIMElem {
    final Blob blob = new Blob();
    private String fileName = "";

    public TIMFileElem() { type = TIMElemType.File; }

    public void setPath(String path) { blob.path = path; }

    public String getPath() { return blob.path; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public String getFileName() { return fileName; }

    public String getUuid() { return blob.uuid; }

    public long getFileSize() { return blob.size; }

    public void getToFile(String path, TIMCallBack cb) { blob.saveTo(path, cb); }

    @Override
    void write(JSONObject o) throws JSONException { o.put("name", fileName); blob.write(o, ""); }

    @Override
    void read(JSONObject o) { fileName = o.optString("name"); blob.read(o, ""); }
}
