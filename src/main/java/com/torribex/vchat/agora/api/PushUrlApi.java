/*
 * Declares a form-encoded POST that asks the server for a push address and returns it as an
 * observable ApiResult holding a PushVideoBean. ApiFactory hands out one shared implementation
 * that Retrofit generates.
 */
package com.torribex.vchat.agora.api;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.agora.model.PushVideoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 获取推流地址
 */
public interface PushUrlApi {
    /**
     * Each argument is sent as the form field named in its annotation. With RxJava, the request is
     * only made once the returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("v61/public/get-push-url")
    Observable<ApiResult<PushVideoBean>> fetchPushUrl(@Field("userId") int userId,
                                               @Field("userKey") String userKey,
                                               @Field("type") int type,
                                               @Field("channel") int channel,
                                               @Field("seatId") int seatId);

    class ApiFactory {
        public static PushUrlApi getInstance() {
            return InstanceHolder.instance;
        }
        private static class InstanceHolder {
            /**
             * Built on the first getInstance() call, because the JVM initialises this holder class
             * lazily and thread-safely.
             */
            private static final PushUrlApi instance = RetrofitHolder.getRetrofit().create(PushUrlApi.class);
        }
    }
}
