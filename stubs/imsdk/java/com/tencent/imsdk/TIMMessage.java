// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    /** Unique ids of messages not yet on the server count down from -1; the server's seq replaces them. */
    private static final AtomicLong localIds = new AtomicLong();

    final List<TIMElem> elems = new ArrayList<>();
    TIMConversation conversation;
    String sender = "";
    boolean self = true;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    String msgId;
    long uniqueId;
    long seq;
    long timestamp = System.currentTimeMillis() / 1000;
    private TIMMessageOfflinePushSettings pushSettings;

    public TIMMessage() {
        uniqueId = localIds.decrementAndGet();
        msgId = "local" + (-uniqueId);
        sender = TIMManager.getInstance().getLoginUser();
    }

    /** @return 0 when added, 1 for a null element */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) { return i >= 0 && i < elems.size() ? elems.get(i) : null; }

    public int getElementCount() { return elems.size(); }

    public TIMConversation getConversation() { return conversation; }

    public TIMMessageStatus status() { return status; }

    public String getMsgId() { return msgId; }

    public long getMsgUniqueId() { return uniqueId; }

    /** Seconds since the epoch: the server's time once sent. */
    public long timestamp() { return timestamp; }

    public boolean isSelf() { return self; }

    public String getSender() { return sender; }

    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) { pushSettings = settings; }

    /** Deletes the message on this device only. */
    public boolean remove() {
        status = TIMMessageStatus.HasDeleted;
        return true;
    }

    JSONObject body() throws JSONException {
        JSONArray a = new JSONArray();
        for (TIMElem e : elems) a.put(e.toJson());
        return new JSONObject().put("elems", a).put("push", pushSettings == null || pushSettings.isEnabled());
    }

    /** A message from a server record (IM-PROTOCOL.md). */
    static TIMMessage fromRecord(JSONObject r, TIMConversation conv, String me) {
        TIMMessage m = new TIMMessage();
        m.fill(r, conv, me);
        return m;
    }

    void fill(JSONObject r, TIMConversation conv, String me) {
        conversation = conv;
        sender = r.optString("from");
        self = sender.equals(me);
        msgId = r.optString("msgId");
        seq = uniqueId = r.optLong("seq");
        timestamp = r.optLong("timestamp");
        status = r.optBoolean("revoked") ? TIMMessageStatus.HasRevoked : TIMMessageStatus.SendSucc;
        elems.clear();
        JSONObject msg = r.optJSONObject("msg");
        JSONArray a = msg == null ? null : msg.optJSONArray("elems");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject e = a.optJSONObject(i);
            if (e != null) elems.add(TIMElem.fromJson(e));
        }
        if (msg != null && msg.has("push")) {
            pushSettings = new TIMMessageOfflinePushSettings();
            pushSettings.setEnabled(msg.optBoolean("push", true));
        }
    }
}
