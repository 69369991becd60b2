/*
 * Holds one Retrofit instance shared across the app. The nested class defers building it until
 * getRetrofit or setBaseUrl first touches RetrofitBuilder. setBaseUrl swaps the instance for all
 * later callers.
 */
package com.torribex.common.network;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.ssl.HttpClientFactory;

import retrofit2.Retrofit;

public class RetrofitHolder {


    private static class RetrofitBuilder {

        /**
         * Built on first access to RetrofitBuilder, using whatever base URL AppUrls resolves at
         * that moment.
         */
        private static Retrofit retrofit = buildRetrofit(AppUrls.resolveBaseUrl());

        private static Retrofit buildRetrofit(String baseUrl) {
            // 加密方式是否是自定义的方式
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(HttpClientFactory.create())
                    .baseUrl(baseUrl);
            // Release builds use the project's encrypting converter, while other builds use
            // Retrofit's stock Gson converter, so their bodies travel as plain JSON.
            if (AppUrls.releaseEnv) {
                builder.addConverterFactory(GsonConverterFactory.create());
            } else {
                builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            }
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            return builder.build();
        }
    }

    public static Retrofit getRetrofit() {
        return RetrofitBuilder.retrofit;
    }

    /**
     * The instance is replaced, so services created from the old Retrofit keep the old base URL.
     */
    public static void setBaseUrl(String baseUrl) {
        RetrofitBuilder.retrofit = RetrofitBuilder.buildRetrofit(baseUrl);
    }
}
