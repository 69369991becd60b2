// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The IM stand-in's link to the replacement API server: JSON over HTTP POST to /im/... (IM-PROTOCOL.md) at
 * http://host:port, host from the system property vchat.im.host (default host-a.example), port from vchat.im.port
 * (default 9916). Requests run on one background thread in order; callbacks run on the main looper.
 * The message body ("msg") the client sends: {"elems":[element...], "push":bool} (elements: see TIMElem).
 */
final class Relay {
    /** A failed request or a server answer {"ok":false,"code","desc"}. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String desc) { super(desc); this.code = code; }
    }

    interface Job<T> {
        T call() throws Exception;
    }

    static final int ERR_NOT_INITED = 6013, ERR_NOT_LOGGED_IN = 6014, ERR_NETWORK = 6012, ERR_PARAM = 6017;

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-relay");
        t.setDaemon(true);
        return t;
    });
    private static Handler mainHandler;

    private Relay() {}

    static synchronized void main(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }

    static JSONObject post(String path, JSONObject body) throws Failure {
        String host = System.getProperty("vchat.im.host", "host-a.example");
        String port = System.getProperty("vchat.im.port", "9916");
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL("http://" + host + ":" + port + path).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(20000);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
            if (in == null) throw new Failure(ERR_NETWORK, "HTTP " + c.getResponseCode());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            in.close();
            JSONObject res = new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            if (!res.optBoolean("ok")) throw new Failure(res.optInt("code", ERR_NETWORK), res.optString("desc"));
            return res;
        } catch (IOException e) {
            throw new Failure(ERR_NETWORK, "network: " + e.getMessage());
        } catch (JSONException e) {
            throw new Failure(ERR_NETWORK, "bad answer: " + e.getMessage());
        } finally {
            if (c != null) c.disconnect();
        }
    }

    static Failure failure(Throwable e) {
        return e instanceof Failure ? (Failure) e : new Failure(ERR_PARAM, String.valueOf(e.getMessage()));
    }

    static <T> void run(final Job<T> job, final TIMValueCallBack<T> cb) {
        worker.execute(() -> {
            try {
                final T v = job.call();
                if (cb != null) main(() -> cb.onSuccess(v));
            } catch (Throwable e) {
                final Failure f = failure(e);
                if (cb != null) main(() -> cb.onError(f.code, f.getMessage()));
            }
        });
    }

    @SuppressWarnings("unchecked")
    static void run(final Job<?> job, final TIMCallBack cb) {
        run((Job<Object>) job, new TIMValueCallBack<Object>() {
            @Override
            public void onError(int code, String desc) { if (cb != null) cb.onError(code, desc); }

            @Override
            public void onSuccess(Object o) { if (cb != null) cb.onSuccess(); }
        });
    }

    /** Answers an error on the main thread without a request. */
    static void fail(int code, String desc, TIMCallBack cb) {
        if (cb != null) main(() -> cb.onError(code, desc));
    }

    static <T> void fail(int code, String desc, TIMValueCallBack<T> cb) {
        if (cb != null) main(() -> cb.onError(code, desc));
    }
}
