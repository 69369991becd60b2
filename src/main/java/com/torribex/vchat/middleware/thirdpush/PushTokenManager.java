/*
 * Keeps the latest push token in one process-wide instance and reports it through updateDeviceNo
 * together with the logged-in user's id and the platform string "android". setToken only stores
 * the value; nothing is sent until uploadToken runs. uploadToken returns without a request while
 * the token is empty or no user is logged in, so a token stored before login reaches the server
 * only through a later uploadToken call.
 */
package com.torribex.vchat.middleware.thirdpush;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Holds the phone maker's push token and reports it as the user's device number
 * (public/update-device-no), once a user is logged in.
 */
public class PushTokenManager {
    private static final PushTokenManager INSTANCE = new PushTokenManager();
    /**
     * volatile so a token stored on one thread is seen by uploadToken running on another.
     */
    private volatile String token;

    public static PushTokenManager getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void uploadToken() {
        // Read once into a local, so the check and the request use the same value even if setToken
        // runs in between.
        final String t = token;
        if (TextUtils.isEmpty(t) || !UserManager.isLoggedIn()) return;
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().updateDeviceNo(UserManager.getUserId(), t, "android"))
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResult result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
