// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One part of a message. On the wire each element is a JSON object with "type" (the TIMElemType name) and its fields:
 * Text {text}; Face {index, data}; Custom {data, desc, ext}; File {name, size, uuid, content}; Image {name, size, uuid,
 * content, width, height}; Sound {duration, size, uuid, content}; Video {videoType, duration, size, uuid, content,
 * snapType, snapWidth, snapHeight, snapSize, snapUuid, snapContent}; GroupSystem {subtype (TIMGroupSystemElemType name),
 * groupId, userData}. Byte fields (data, ext, userData, content) are Base64.
 */
public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() { return type; }

    /** Fills the wire object (reads the local file of file elements). */
    void write(JSONObject o) throws JSONException {}

    void read(JSONObject o) {}

    final JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("type", type.name());
        write(o);
        return o;
    }

    static TIMElem fromJson(JSONObject o) {
        TIMElem e;
        switch (o.optString("type")) {
            case "Text": e = new TIMTextElem(); break;
            case "Face": e = new TIMFaceElem(); break;
            case "Custom": e = new TIMCustomElem(); break;
            case "File": e = new TIMFileElem(); break;
            case "Image": e = new TIMImageElem(); break;
            case "Sound": e = new TIMSoundElem(); break;
            case "Video": e = new TIMVideoElem(); break;
            case "GroupSystem": e = new TIMGroupSystemElem(); break;
            default: e = new TIMElem(); break;
        }
        e.read(o);
        return e;
    }
}
