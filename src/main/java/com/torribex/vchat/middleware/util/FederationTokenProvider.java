/*
 * Fetches temporary Alibaba Cloud OSS credentials for the OSS SDK by posting the current user's id
 * and key to an auth endpoint and turning the JSON reply into an OSSFederationToken.
 * getFederationToken serialises a UserReq with Gson and encrypts it with CryptoUtils when
 * AppUrls.releaseEnv is set. It picks one of two URLs by endpointType and sends the request
 * synchronously with OkHttp, then decrypts the reply under the same flag and parses it with
 * fastjson. A non-successful status, a false result flag or an IOException yields null.
 */
package com.torribex.vchat.middleware.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.google.gson.Gson;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.CryptoUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.UserReq;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @Description 阿里云 OSS 访问秘钥
 */
public class FederationTokenProvider extends OSSFederationCredentialProvider {
    /**
     * Read on each request: 2 selects the secret auth URL, and any other value selects the regular
     * auth URL.
     */
    public int endpointType;//终端类型

    public FederationTokenProvider(int endpointType) {
        this.endpointType = endpointType;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        // The user id and key are read when the token is requested, so each refresh carries
        // whichever user UserManager holds at that moment.
        String userId = String.valueOf(UserManager.getUserId());
        String key = UserManager.getUserKey();
        UserReq userReq = new UserReq();
        userReq.setUserId(userId);
        userReq.setUserKey(key);
        String content = new Gson().toJson(userReq);
        if(AppUrls.releaseEnv){
            content = CryptoUtils.encrypt(content,"");
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, content);

        Request.Builder builder = new Request.Builder();
        if(endpointType == 2){
            builder.url(AppUrls.getOssSecretAuthUrl());
        }else{
            builder.url(AppUrls.getOssAuthUrl());
        }
        builder.post(body);
        Request request = builder.build();
        try {
            // execute() blocks the calling thread until the reply arrives, and a new OkHttpClient
            // is built on every call.
            Response response = new OkHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                String responseContent = response.body().string();
                if(AppUrls.releaseEnv){
                    responseContent = CryptoUtils.decrypt(responseContent,"");
                }
                JSONObject jsonObject = JSON.parseObject(responseContent);

                // Only a true result leads to reading accessKeyId, accessKeySecret, securityToken
                // and expiration from the data object.
                boolean result = jsonObject.getBoolean("result");
                if (result) {
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    String accessKeyId = jsonData.getString("accessKeyId");
                    String accessKeySecret = jsonData.getString("accessKeySecret");
                    String securityToken = jsonData.getString("securityToken");
                    String expiration = jsonData.getString("expiration");
                    OSSFederationToken federationToken = new OSSFederationToken(accessKeyId, accessKeySecret, securityToken,
                            expiration);
                    return federationToken;
                } else {
                    // A non-empty errorMsg from the server is passed to ToastUtils, and the method
                    // then falls through to return null.
                    String msg = jsonObject.getString("errorMsg");
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showTextToast(msg);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
