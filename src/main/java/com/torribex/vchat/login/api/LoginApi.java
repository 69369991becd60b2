package com.torribex.vchat.login.api;

import c.b.f_2;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.login.LoginRes;

import k.p.c_2;
import k.p.e_2;
import k.p.o;

/**
 * Login and registration requests for this module, obtained through the shared RetrofitHolder
 * instance.
 */
public interface LoginApi {
    @e_2
    @o("auth/phone-number-login")
    f_2<LoginRes> phoneNumberLogin(
            @c_2("phoneNumber") String phoneNumber,
            @c_2("password") String password
    );

    @e_2
    @o("auth/common-account-login")
    f_2<LoginRes> commonAccountLogin(
            @c_2("openId") String openId,
            @c_2("type") String type,
            @c_2("nickname") String nickname,
            @c_2("image") String image,
            @c_2("copyId") String copyId,
            @c_2("unionId") String unionId,
            @c_2("sex") int sex,
            @c_2("inviteUserId") String inviteUserId,
            @c_2("channelCode") String channelCode,
            @c_2("openinstallData") String openinstallData
    );

    @e_2
    @o("auth/check-captcha")
    f_2<ApiResult> checkCaptcha(
            @c_2("phoneNumber") String phoneNumber,
            @c_2("captcha") String captcha
    );

    /**
     * The Java parameter captchar is sent under the key "captcha".
     */
    @e_2
    @o("auth/phone-number-register")
    f_2<LoginRes> phoneNumberRegister(
            @c_2("phoneNumber") String phoneNumber,
            @c_2("password") String password,
            @c_2("captcha") String captchar,
            @c_2("copyId") String copyId,
            @c_2("inviteUserId") String inviteUserId,
            @c_2("channelCode") String channelCode,
            @c_2("accessToken") String accessToken,
            @c_2("openinstallData") String openinstallData
    );


    @e_2
    @o("auth/password-resetting")
    f_2<LoginRes> resetPassword(
            @c_2("phoneNumber") String phoneNumber,
            @c_2("captcha") String captcha,
            @c_2("password") String password
    );

    /**
     * toUserIds are sent as one array under the key "toUserId[]", together with the caller's
     * userId and userKey.
     */
    @e_2
    @o("user/action/more-account-relevance")
    f_2<ApiResult> bindMoreAccounts(
            @c_2("userId") long userId,
            @c_2("userKey") String userKey,
            @c_2("toUserId[]") Long[] toUserIds
    );

    /**
     * getApi returns a LoginApi from the shared RetrofitHolder on every call. Nothing is cached
     * here.
     */
    class ApiHolder {
        public static LoginApi getApi() {
            return RetrofitHolder.getRetrofit().d(LoginApi.class);
        }
    }
}
