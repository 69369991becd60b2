// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A C2C conversation (peer = the other account's IM id), a group (peer = group id) or the system conversation. */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    volatile long unread;
    volatile TIMMessage lastMsg;
    private TIMMessageDraft draft;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() { return type; }

    public String getPeer() { return peer; }

    public long getUnreadMessageNum() { return unread; }

    public TIMMessage getLastMsg() { return lastMsg; }

    private JSONObject req(String me) throws Exception {
        return new JSONObject().put("userId", me).put("convType", type.code()).put("convId", peer);
    }

    /** Up to count messages before last (null: the newest), newest first. */
    public void getMessage(final int count, final TIMMessage last, final TIMValueCallBack<List<TIMMessage>> cb) {
        final String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        Relay.run(() -> {
            JSONArray a = Relay.post("/im/history", req(me).put("beforeSeq", last == null ? 0 : Math.max(last.seq, 0))
                    .put("count", count)).optJSONArray("messages");
            List<TIMMessage> list = new ArrayList<>();
            synchronized (TIMManager.getInstance()) {
                for (int i = 0; a != null && i < a.length(); i++) list.add(TIMManager.getInstance().record(a.getJSONObject(i), me));
            }
            return list;
        }, cb);
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        final String me = TIMManager.getInstance().getLoginUser();
        msg.conversation = this;
        msg.self = true;
        msg.sender = me;
        if (me.isEmpty()) {
            msg.status = TIMMessageStatus.SendFail;
            Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb);
            return;
        }
        msg.status = TIMMessageStatus.Sending;
        Relay.run(() -> Relay.post("/im/send", new JSONObject().put("from", me).put("convType", type.code())
                .put("convId", peer).put("msg", msg.body())), new TIMValueCallBack<JSONObject>() {
            @Override
            public void onError(int code, String desc) {
                msg.status = TIMMessageStatus.SendFail;
                if (cb != null) cb.onError(code, desc);
            }

            @Override
            public void onSuccess(JSONObject res) {
                msg.msgId = res.optString("msgId");
                msg.seq = msg.uniqueId = res.optLong("seq");
                msg.timestamp = res.optLong("timestamp", msg.timestamp);
                msg.status = TIMMessageStatus.SendSucc;
                TIMManager.getInstance().sent(msg);
                lastMsg = msg;
                if (cb != null) cb.onSuccess(msg);
            }
        });
    }

    /** Marks everything read up to now (the message argument is not needed for that). */
    public void setReadMessage(TIMMessage upTo, final TIMCallBack cb) {
        final String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        Relay.run(() -> Relay.post("/im/read", req(me)), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) { if (cb != null) cb.onError(code, desc); }

            @Override
            public void onSuccess() {
                unread = 0;
                if (cb != null) cb.onSuccess();
            }
        });
    }

    public void revokeMessage(final TIMMessage msg, final TIMCallBack cb) {
        final String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) { Relay.fail(Relay.ERR_NOT_LOGGED_IN, "not logged in", cb); return; }
        Relay.run(() -> Relay.post("/im/revoke", new JSONObject().put("userId", me).put("msgId", msg.msgId)), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) { if (cb != null) cb.onError(code, desc); }

            @Override
            public void onSuccess() {
                msg.status = TIMMessageStatus.HasRevoked;
                if (cb != null) cb.onSuccess();
            }
        });
    }

    /** Drafts stay on this device; null clears it. */
    public void setDraft(TIMMessageDraft draft) { this.draft = draft; }

    public TIMMessageDraft getDraft() { return draft; }

    public boolean hasDraft() { return draft != null && !draft.getElems().isEmpty(); }
}
