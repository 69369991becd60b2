/*
 * Reads the whole response as text, decrypts it, logs both the raw and the decrypted form, and
 * parses the decrypted text with the supplied type adapter.
 */
package com.torribex.common.network;

import com.google.gson.TypeAdapter;

import com.torribex.common.utils.CryptoUtils;
import com.torribex.common.utils.LogUtils;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public class GsonResponseConverter<T> implements Converter<ResponseBody, T> {

    private final TypeAdapter<T> gson;

    public GsonResponseConverter(TypeAdapter<T> gson) {
        this.gson = gson;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body stream, so every later step works on this one copy.
        String response = value.string();
        LogUtils.logError("response: " + response);
        String res = CryptoUtils.decrypt(response, "");
        LogUtils.logError("result: " + res);
        return gson.fromJson(res);
    }
}
