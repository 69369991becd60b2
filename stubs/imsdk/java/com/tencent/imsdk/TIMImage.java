// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

/** One size of an image element; the stand-in keeps the original only, so all sizes share its file. */
public class TIMImage {
    private final TIMImageType type;
    private final TIMImageElem elem;

    TIMImage(TIMImageType type, TIMImageElem elem) { this.type = type; this.elem = elem; }

    public TIMImageType getType() { return type; }

    public String getUuid() { return elem.blob.uuid == null ? null : elem.blob.uuid + "_" + type.ordinal(); }

    public long getSize() { return elem.blob.size; }

    public long getWidth() { return elem.width; }

    public long getHeight() { return elem.height; }

    public String getUrl() { return ""; }

    public void getImage(String path, TIMCallBack cb) { elem.blob.saveTo(path, cb); }
}
