// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class TIMSoundElem extends TIMElem {
    final Blob blob = new Blob();
    private long duration;

    public TIMSoundElem() { type = TIMElemType.Sound; }

    public void setPath(String path) { blob.path = path; }

    public String getPath() { return blob.path; }

    public void setDuration(long seconds) { duration = seconds; }

    public long getDuration() { return duration; }

    public String getUuid() { return blob.uuid; }

    public long getDataSize() { return blob.size; }

    public void getSoundToFile(String path, TIMCallBack cb) { blob.saveTo(path, cb); }

    @Override
    void write(JSONObject o) throws JSONException { o.put("duration", duration); blob.write(o, ""); }

    @Override
    void read(JSONObject o) { duration = o.optLong("duration"); blob.read(o, ""); }
}
