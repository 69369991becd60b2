// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Login state, conversations and the poll loop. After login a daemon thread polls /im/poll (every vchat.im.pollMs
 * ms, default 500) and hands the other accounts' new messages to the message listeners on the main thread; a poll
 * answered with code 6208 (the account logged in elsewhere) ends the session and calls onForceOffline.
 * Login status: 1 logged in, 2 logging in, 3 logged out.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private Context context;
    private boolean inited;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser = "";
    private volatile int status = 3;
    private final String session = UUID.randomUUID().toString();
    private int generation;
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final Map<String, TIMMessage> messages = new LinkedHashMap<>();

    public static TIMManager getInstance() { return instance; }

    /**
     * The config argument is ignored and the call always returns true, unlike the Tencent IM SDK,
     * which takes its app id from that config.
     */
    public synchronized boolean init(Context context, TIMSdkConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        inited = true;
        return true;
    }

    public synchronized boolean isInited() { return inited; }

    public void setUserConfig(TIMUserConfig config) { userConfig = config == null ? new TIMUserConfig() : config; }

    public TIMUserConfig getUserConfig() { return userConfig; }

    public void addMessageListener(TIMMessageListener l) { if (l != null && !listeners.contains(l)) listeners.add(l); }

    public void removeMessageListener(TIMMessageListener l) { listeners.remove(l); }

    public int getLoginStatus() { return status; }

    public String getLoginUser() { return loginUser; }

    /**
     * The userSig argument is ignored and only the identifier goes to the server, unlike the
     * Tencent IM SDK, where that signature authenticates the login.
     */
    public void login(final String identifier, String userSig, final TIMCallBack cb) {
        if (!isInited()) { Relay.fail(Relay.ERR_NOT_INITED, "sdk not initialized", cb); return; }
        if (identifier == null || identifier.isEmpty()) { Relay.fail(Relay.ERR_PARAM, "no identifier", cb); return; }
        status = 2;
        Relay.run(() -> {
            Relay.post("/im/login", new JSONObject().put("userId", identifier).put("session", session));
            JSONArray list = Relay.post("/im/conversations", new JSONObject().put("userId", identifier)).optJSONArray("conversations");
            synchronized (TIMManager.this) {
                generation++;
                conversations.clear();
                messages.clear();
                long since = 0;
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject c = list.getJSONObject(i);
                    TIMConversation conv = conversation(TIMConversationType.of(c.optInt("convType")), c.optString("convId"));
                    JSONObject last = c.optJSONObject("lastMessage");
                    if (last != null) {
                        conv.lastMsg = record(last, identifier);
                        since = Math.max(since, last.optLong("seq"));
                    }
                    conv.unread = c.optLong("unread");
                }
                loginUser = identifier;
                status = 1;
                startPolling(generation, identifier, prefs() == null ? since : prefs().getLong("since_" + identifier, since));
            }
            return null;
        }, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                status = 3;
                if (cb != null) cb.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                if (cb != null) cb.onSuccess();
                TIMRefreshListener r = userConfig.refreshListener;
                if (r != null) {
                    r.onRefresh();
                    r.onRefreshConversation(getConversationList());
                }
            }
        });
    }

    public void logout(TIMCallBack cb) {
        final String user = loginUser;
        synchronized (this) {
            generation++;
            status = 3;
            loginUser = "";
            conversations.clear();
            messages.clear();
        }
        if (user.isEmpty()) { Relay.main(() -> { if (cb != null) cb.onSuccess(); }); return; }
        Relay.run(() -> Relay.post("/im/logout", new JSONObject().put("userId", user).put("session", session)), cb);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        synchronized (this) { return conversation(type, peer); }
    }

    /** The conversations that hold a message or a draft. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        synchronized (this) {
            for (TIMConversation c : conversations.values()) if (c.lastMsg != null || c.hasDraft()) list.add(c);
        }
        return list;
    }

    /** Removes the conversation on this device. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        synchronized (this) { return conversations.remove(type + ":" + peer) != null; }
    }

    /** Removes the conversation and the messages kept for it on this device. */
    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        synchronized (this) {
            TIMConversation c = conversations.remove(type + ":" + peer);
            if (c == null) return false;
            messages.values().removeIf(m -> m.conversation == c);
            return true;
        }
    }

    // ---- inside the stand-in

    private TIMConversation conversation(TIMConversationType type, String peer) {
        String key = type + ":" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) conversations.put(key, c = new TIMConversation(type, peer == null ? "" : peer));
        return c;
    }

    /** The message of a server record: the object already known for its msgId, or a new one. Call holding the lock. */
    TIMMessage record(JSONObject r, String me) {
        TIMMessage m = messages.get(r.optString("msgId"));
        if (m != null) {
            if (r.optBoolean("revoked")) m.status = TIMMessageStatus.HasRevoked;
            return m;
        }
        TIMConversationType type = TIMConversationType.of(r.optInt("convType"));
        String from = r.optString("from");
        String peer = type == TIMConversationType.C2C ? (from.equals(me) ? r.optString("to") : from) : r.optString("convId");
        JSONObject msg = r.optJSONObject("msg");
        JSONArray elems = msg == null ? null : msg.optJSONArray("elems");
        JSONObject first = elems == null ? null : elems.optJSONObject(0);
        if (first != null && "GroupSystem".equals(first.optString("type"))) {
            // group system notices belong to the system conversation, whatever conversation carried them
            type = TIMConversationType.System;
            peer = "";
        }
        m = TIMMessage.fromRecord(r, conversation(type, peer), me);
        messages.put(m.msgId, m);
        return m;
    }

    synchronized void sent(TIMMessage m) { messages.put(m.msgId, m); }

    private SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences("imsdk_relay", Context.MODE_PRIVATE);
    }

    private void startPolling(final int gen, final String me, final long start) {
        Thread t = new Thread(() -> {
            long since = start;
            long pause = Long.getLong("vchat.im.pollMs", 500L);
            while (true) {
                synchronized (TIMManager.this) { if (gen != generation) return; }
                try {
                    JSONArray a = Relay.post("/im/poll", new JSONObject().put("userId", me).put("since", since)
                            .put("session", session)).optJSONArray("messages");
                    final List<TIMMessage> fresh = new ArrayList<>();
                    final Set<TIMConversation> changed = new LinkedHashSet<>();
                    synchronized (TIMManager.this) {
                        if (gen != generation) return;
                        for (int i = 0; a != null && i < a.length(); i++) {
                            JSONObject r = a.getJSONObject(i);
                            since = Math.max(since, r.optLong("seq"));
                            boolean known = messages.containsKey(r.optString("msgId"));
                            if (!known && (r.optBoolean("revoked") || me.equals(r.optString("from")))) continue;
                            TIMMessage m = record(r, me);
                            changed.add(m.conversation);
                            if (known) continue;
                            fresh.add(m);
                            m.conversation.lastMsg = m;
                            m.conversation.unread++;
                        }
                        if (prefs() != null) prefs().edit().putLong("since_" + me, since).apply();
                    }
                    if (!changed.isEmpty()) Relay.main(() -> deliver(gen, fresh, new ArrayList<>(changed)));
                } catch (Relay.Failure f) {
                    if (f.code == 6208) {
                        Relay.main(() -> forceOffline(gen));
                        return;
                    }
                } catch (Exception ignored) {
                    // a malformed record: skip this round
                }
                try {
                    Thread.sleep(pause);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "im-poll");
        t.setDaemon(true);
        t.start();
    }

    private void deliver(int gen, List<TIMMessage> fresh, List<TIMConversation> changed) {
        synchronized (this) { if (gen != generation) return; }
        if (!fresh.isEmpty()) for (TIMMessageListener l : listeners) l.onNewMessages(new ArrayList<>(fresh));
        TIMRefreshListener r = userConfig.refreshListener;
        if (r != null) r.onRefreshConversation(changed);
    }

    private void forceOffline(int gen) {
        synchronized (this) {
            if (gen != generation) return;
            generation++;
            status = 3;
            loginUser = "";
        }
        TIMUserStatusListener l = userConfig.statusListener;
        if (l != null) l.onForceOffline();
    }
}
