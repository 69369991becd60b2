/*
 * Builds the OkHttp client behind RetrofitHolder. It checks TLS against the platform's default
 * trust store, sets 30-second connect, read and write timeouts, and adds a header interceptor. The
 * interceptor updates appkey and uuid in the CommonHeaders map and then copies the map onto each
 * request. In the release environment it also rewrites form-encoded POST bodies as encrypted JSON
 * text. Because it writes into the shared map, those edits persist for later requests and for
 * getHeaders callers.
 */
package com.torribex.common.network.ssl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.CommonHeaders;
import com.torribex.common.utils.CryptoUtils;
import com.torribex.common.utils.LogUtils;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClientFactory {

    private static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // This is the live shared map, not a copy, so the changes below stay in it after this
            // request.
            Map<String, String> headers = CommonHeaders.getHeaders();
            // 配置头部信息
            if (!TextUtils.isEmpty(AppUrls.getAppKey())) {
                headers.put("appkey", AppUrls.getAppKey());
            } else if (headers.containsKey("appkey")) {
                // Removing the entry keeps an earlier key from being sent once AppUrls no longer
                // supplies one.
                headers.remove("appkey");
            }
            // uuid is replaced only when fillHeaders has already stored it, so before
            // initialisation no uuid header is added.
            if (headers.containsKey("uuid")) {
                headers.put("uuid", AppUrls.getRequestToken());
            }
            for (String key : headers.keySet()) {
                // addHeader appends rather than replacing headers the request already has.
                builder.addHeader(key, headers.get(key));
            }
            if (AppUrls.releaseEnv) {
                if ("POST".equals(request.method())) {
                    // Only FormBody posts are rewritten, and other body types pass through
                    // unchanged.
                    if (request.body() instanceof FormBody) {
                        FormBody requestBody = (FormBody) request.body();
                        JSONObject jsonObject = new JSONObject();
                        for (int i = 0; i < requestBody.size(); i++) {
                            // Names and values are URL-decoded because FormBody keeps them in
                            // encoded form.
                            String key = URLDecoder.decode(requestBody.encodedName(i), "UTF-8");
                            String value = URLDecoder.decode(requestBody.encodedValue(i), "UTF-8");
                            // Keys containing [] are gathered into arrays: for example, fields
                            // ids[]=3 and ids[]=5 become {"ids":["3","5"]}, while a plain repeated
                            // key keeps only its last value.
                            if (key.contains("[]")) {
                                String k = key.replace("[]", "");
                                if (jsonObject.containsKey(k)) {
                                    JSONArray jsonArray = jsonObject.getJSONArray(k);
                                    jsonArray.add(value);
                                } else {
                                    JSONArray jsonArray = new JSONArray();
                                    jsonArray.add(value);
                                    jsonObject.put(k, jsonArray);
                                }
                            } else {
                                jsonObject.put(key, value);
                            }
                        }
                        LogUtils.logError(jsonObject.toJSONString());
                        // The encrypted text replaces the original body with a text/plain type,
                        // and the method stays POST.
                        String requestParams = CryptoUtils.encryptParams(jsonObject.toJSONString(), "");
                        builder.post(RequestBody.create(MediaType.parse("text/plain"), requestParams));
                    }
                }
            }

            return chain.proceed(builder.build());
        }
    }

    public static OkHttpClient create() {
        try {
            // 使用系统默认的证书校验
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Uses the first trust manager, and the cast requires it to be an X509TrustManager.
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            final TrustManager[] trustManagers = new TrustManager[]{trustManager};
            final SSLContext sslContext = SSLContext.getInstance("TLS");

            // A null key manager array means no client certificate is presented.
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            return new OkHttpClient()
                    .newBuilder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .addInterceptor(new HeaderInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so first access to RetrofitHolder's
            // instance fails along with it.
            throw new RuntimeException(e);
        }
    }
}
