// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

public class TIMSnapshot {
    final Blob blob = new Blob();
    private String type = "";
    private long width, height;

    public void setType(String type) { this.type = type; }

    public String getType() { return type; }

    public void setWidth(long width) { this.width = width; }

    public long getWidth() { return width; }

    public void setHeight(long height) { this.height = height; }

    public long getHeight() { return height; }

    public String getUuid() { return blob.uuid; }

    public long getSize() { return blob.size; }

    public void getImage(String path, TIMCallBack cb) { blob.saveTo(path, cb); }
}
