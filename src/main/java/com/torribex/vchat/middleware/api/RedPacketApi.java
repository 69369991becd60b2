/*
 * Declares the red-packet endpoints as a Retrofit interface. Each call is a form-encoded POST that
 * carries the caller's userId and userKey and returns an RxJava Observable of ApiResult, so
 * nothing is sent until the Observable is subscribed. Holder keeps one proxy built from the shared
 * Retrofit instance, and every caller gets that same proxy.
 */
package com.torribex.vchat.middleware.api;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.redpacket.GetRedPackageDataBean;
import com.torribex.vchat.middleware.model.redpacket.LookRedPacketBean;
import com.torribex.vchat.middleware.model.redpacket.LookRedPacketResultBean;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RedPacketApi {
    @FormUrlEncoded
    @POST("user/action/look-red-packet-result")
    Observable<ApiResult<LookRedPacketResultBean>> lookRedPacketResult(@Field("userId") long userId, @Field("userKey") String userKey, @Field("redPacketId") long redPacketId);

    /**
     * Uses the raw ApiResult type, so no data class is declared for this response body and callers
     * only see the result status.
     */
    @FormUrlEncoded
    @POST("user/action/get-red-packet")
    Observable<ApiResult> getRedPacket(@Field("userId") long userId, @Field("userKey") String userKey, @Field("roomId") int roomId, @Field("redPacketId") long packetId);

    @FormUrlEncoded
    @POST("user/action/get-red-packet-data")
    Observable<ApiResult<GetRedPackageDataBean>> getRedPacketData(@Field("userId") long userId, @Field("userKey") String userKey, @Field("type") int type);

    /**
     * The packet count, value and room id go as longs here, while getRedPacket and lookRedPacket
     * send the room id as an int.
     */
    @FormUrlEncoded
    @POST("user/action/create-red-packet")
    Observable<ApiResult<SimpleMessageBean>> createRedPacket(@Field("userId") long userId, @Field("userKey") String userKey, @Field("title") String title, @Field("redPacketNum") long redPacketNum, @Field("redPacketValue") long redPacketValue, @Field("roomId") long roomId, @Field("limitTypeId") int limitTypeId, @Field("delayTimeType") int delayTimeType, @Field("commandTxt") String commandTxt);

    @FormUrlEncoded
    @POST("user/action/look-red-packet")
    Observable<ApiResult<LookRedPacketBean>> lookRedPacket(@Field("userId") long userId, @Field("userKey") String userKey, @Field("redPacketId") long packetId, @Field("roomId") int roomId);

    class Holder {
        /**
         * Built during Holder's class initialization, which runs on the first getInstance call;
         * the JVM runs class initialization once, so there is a single proxy.
         */
        private static final RedPacketApi api = RetrofitHolder.getRetrofit().create(RedPacketApi.class);

        public static RedPacketApi getInstance() {
            return api;
        }
    }
}
