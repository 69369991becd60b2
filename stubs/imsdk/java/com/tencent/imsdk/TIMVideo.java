// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

public class TIMVideo {
    final Blob blob = new Blob();
    private String type = "";
    private long duration;

    public void setType(String type) { this.type = type; }

    public String getType() { return type; }

    public void setDuration(long seconds) { duration = seconds; }

    public long getDuration() { return duration; }

    public String getUuid() { return blob.uuid; }

    public long getSize() { return blob.size; }

    public void getVideo(String path, TIMCallBack cb) { blob.saveTo(path, cb); }
}
