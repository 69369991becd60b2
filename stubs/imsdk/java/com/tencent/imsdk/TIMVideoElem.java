// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class TIMVideoElem extends TIMElem {
    private TIMVideo video = new TIMVideo();
    private TIMSnapshot snapshot = new TIMSnapshot();

    public TIMVideoElem() { type = TIMElemType.Video; }

    public void setVideo(TIMVideo video) { this.video = video; }

    public TIMVideo getVideoInfo() { return video; }

    public void setSnapshot(TIMSnapshot snapshot) { this.snapshot = snapshot; }

    public TIMSnapshot getSnapshotInfo() { return snapshot; }

    public void setVideoPath(String path) { video.blob.path = path; }

    public String getVideoPath() { return video.blob.path; }

    public void setSnapshotPath(String path) { snapshot.blob.path = path; }

    public String getSnapshotPath() { return snapshot.blob.path; }

    @Override
    void write(JSONObject o) throws JSONException {
        o.put("videoType", video.getType());
        o.put("duration", video.getDuration());
        video.blob.write(o, "");
        o.put("snapType", snapshot.getType());
        o.put("snapWidth", snapshot.getWidth());
        o.put("snapHeight", snapshot.getHeight());
        if (snapshot.blob.path != null || snapshot.blob.content != null) snapshot.blob.write(o, "snap");
    }

    @Override
    void read(JSONObject o) {
        video.setType(o.optString("videoType"));
        video.setDuration(o.optLong("duration"));
        video.blob.read(o, "");
        snapshot.setType(o.optString("snapType"));
        snapshot.setWidth(o.optLong("snapWidth"));
        snapshot.setHeight(o.optLong("snapHeight"));
        snapshot.blob.read(o, "snap");
    }
}
