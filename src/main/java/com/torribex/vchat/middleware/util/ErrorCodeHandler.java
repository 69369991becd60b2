/*
 * Turns a server error code from an ApiResult into a session action: eviction by another device, a
 * disabled-account kick-out, an expired login, or a token failure that forces logout. A public
 * ErrorHandler does the dispatch, and a list beside it names the codes it acts on.
 */
package com.torribex.vchat.middleware.util;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.ErrorHandler;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;

import java.util.Arrays;
import java.util.List;

public class ErrorCodeHandler {
    //所有能被错误拦截器处理的错误码
    public static final List<Integer> errorCodes= Arrays.asList(3,4,10,11,12,100);
    public static final ErrorHandler errorHandler=new ErrorHandler() {
        @Override
        public void handle(ApiResult t) {
            switch (t.getErrCode()) {
                case 3:
                case 4://APP 在另一部手机登录
                    UserSessionUtils.onSqueezeOut();
                    break;
                case 10://被封
                    UserSessionUtils.kickOutWithRes(R.string.str_account_disable);
                    break;
                // A logged-in user is forced out with an empty message and anyone else only loses
                // local data; the server message is shown in both cases.
                case 11:
                    // 登录过期
                    if (UserManager.isLoggedIn()) {
                        UserSessionUtils.forceLogout("");
                    } else {
                        //这里有可能是还在注销账号的剩余时间段内
                        UserManager.clearUserData();
                    }
                    UserSessionUtils.showCancelAccountError(t.getErrMsg());
                    break;
                case 12:
                case 100:
                    // Token错误
                    UserSessionUtils.forceLogout(t.getErrMsg());
                    break;
                default:
                    break;
            }
        }
    };
}
