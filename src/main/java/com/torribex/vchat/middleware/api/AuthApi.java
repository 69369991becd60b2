/*
 * Declares the Retrofit login check, which form-posts the user id and key and emits the parsed
 * LoginRes through an RxJava Observable.
 */
package com.torribex.vchat.middleware.api;

import io.reactivex.Observable;

import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.login.LoginRes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {

    @FormUrlEncoded
    @POST("auth/login-check")
    Observable<LoginRes> checkLogin(@Field("userId") long userId,
                             @Field("userKey") String userKey);
    /**
     * The nested HolderChild defers create() until getInstance first runs, and class
     * initialization makes that happen only once.
     */
    class Holder{
        private static class HolderChild{
            private static final AuthApi instance = RetrofitHolder.getRetrofit().create(AuthApi.class);
        }

        public static AuthApi getInstance(){
            return HolderChild.instance;
        }
    }
}
