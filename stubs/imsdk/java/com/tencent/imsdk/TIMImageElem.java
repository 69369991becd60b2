// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    final Blob blob = new Blob();
    long width, height;
    private int level = 1;

    public TIMImageElem() { type = TIMElemType.Image; }

    public void setPath(String path) { blob.path = path; }

    public String getPath() { return blob.path; }

    /**
     * The level is stored but never written to the wire, unlike the Tencent IM SDK, which uses it
     * to choose how the image is compressed for upload.
     */
    public void setLevel(int level) { this.level = level; }

    public int getLevel() { return level; }

    public ArrayList<TIMImage> getImageList() {
        ArrayList<TIMImage> list = new ArrayList<>();
        if (blob.uuid == null) return list;
        for (TIMImageType t : TIMImageType.values()) list.add(new TIMImage(t, this));
        return list;
    }

    @Override
    void write(JSONObject o) throws JSONException {
        if (blob.path != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(blob.path, opts);
            width = Math.max(opts.outWidth, 0);
            height = Math.max(opts.outHeight, 0);
        }
        blob.write(o, "");
        o.put("width", width);
        o.put("height", height);
    }

    @Override
    void read(JSONObject o) { blob.read(o, ""); width = o.optLong("width"); height = o.optLong("height"); }
}
