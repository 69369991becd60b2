/*
 * Turns a request object into JSON, encrypts the text with CryptoUtils and wraps it as a UTF-8
 * JSON request body.
 */
package com.torribex.common.network;

import com.torribex.common.utils.CryptoUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import retrofit2.Converter;

public class GsonRequestConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        // toString is called before serialising, so a null value throws here.
        LogUtils.logError("convert: " + value.toString());
        String request = GsonUtils.toJson(value);
        request = CryptoUtils.encryptBody(request, "");
        return RequestBody.create(MEDIA_TYPE, request);
    }
}
