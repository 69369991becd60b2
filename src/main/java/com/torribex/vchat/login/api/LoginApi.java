/*
 * Retrofit interface for the auth and account-link endpoints used by the login presenters. Every
 * method posts a form-encoded body and returns an RxJava Observable of the decoded response.
 * ApiHolder builds a proxy from whatever Retrofit instance RetrofitHolder holds at the time of the
 * call.
 */
package com.torribex.vchat.login.api;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.login.LoginRes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
    @FormUrlEncoded
    @POST("auth/phone-number-login")
    Observable<LoginRes> phoneNumberLogin(
            @Field("phoneNumber") String phoneNumber,
            @Field("password") String password
    );

    /**
     * Third-party account login; sex goes as an int and the remaining identity fields as strings.
     */
    @FormUrlEncoded
    @POST("auth/common-account-login")
    Observable<LoginRes> commonAccountLogin(
            @Field("openId") String openId,
            @Field("type") String type,
            @Field("nickname") String nickname,
            @Field("image") String image,
            @Field("copyId") String copyId,
            @Field("unionId") String unionId,
            @Field("sex") int sex,
            @Field("inviteUserId") String inviteUserId,
            @Field("channelCode") String channelCode,
            @Field("openinstallData") String openinstallData
    );

    @FormUrlEncoded
    @POST("auth/check-captcha")
    Observable<ApiResult> checkCaptcha(
            @Field("phoneNumber") String phoneNumber,
            @Field("captcha") String captcha
    );

    /**
     * LoginPresenter.registerPhone sends empty phone, password and captcha here and supplies the
     * accessToken plus install attribution fields.
     */
    @FormUrlEncoded
    @POST("auth/phone-number-register")
    Observable<LoginRes> phoneNumberRegister(
            @Field("phoneNumber") String phoneNumber,
            @Field("password") String password,
            @Field("captcha") String captchar,
            @Field("copyId") String copyId,
            @Field("inviteUserId") String inviteUserId,
            @Field("channelCode") String channelCode,
            @Field("accessToken") String accessToken,
            @Field("openinstallData") String openinstallData
    );


    @FormUrlEncoded
    @POST("auth/password-resetting")
    Observable<LoginRes> resetPassword(
            @Field("phoneNumber") String phoneNumber,
            @Field("captcha") String captcha,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("user/action/more-account-relevance")
    Observable<ApiResult> bindMoreAccounts(
            @Field("userId") long userId,
            @Field("userKey") String userKey,
            @Field("toUserId[]") Long[] toUserIds
    );

    class ApiHolder {
        /**
         * Creates a fresh proxy on each call, so callers do not hold a proxy bound to an earlier
         * Retrofit instance.
         */
        public static LoginApi getApi() {
            return RetrofitHolder.getRetrofit().create(LoginApi.class);
        }
    }
}
