package com.torribex.vchat.middleware.api;

import c.b.f_2;

import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.login.LoginRes;

import k.p.o;

public interface AuthApi {

    @k.p.e_2
    @o("auth/login-check")
    f_2<LoginRes> checkLogin(@k.p.c_2("userId") long userId,
                             @k.p.c_2("userKey") String userKey);
    /**
     * HolderChild is initialised only when getInstance first runs. Loading Holder alone creates
     * nothing.
     */
    class Holder{
        private static class HolderChild{
            private static final AuthApi instance = RetrofitHolder.getRetrofit().d(AuthApi.class);
        }

        public static AuthApi getInstance(){
            return HolderChild.instance;
        }
    }
}
