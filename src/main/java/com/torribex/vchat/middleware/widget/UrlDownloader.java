/*
 * Fetches a URL synchronously with OkHttp and returns the whole response body as a byte array, or
 * null if the request or the read throws an IOException.
 */
package com.torribex.vchat.middleware.widget;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UrlDownloader {

    public static byte[] downloadBytes(String url) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            // execute blocks the calling thread until the response arrives, so this must run off
            // the Android main thread.
            Response response = client.newCall(request).execute();
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                InputStream inputStream = response.body().byteStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // Copies up to 1024 bytes per read until read returns -1. The body is returned
                // whatever the HTTP status code is.
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                byte[] data = outputStream.toByteArray();
                outputStream.close();
                inputStream.close();
                return data;
            } finally {
                // Closes the response even when reading the body throws.
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
