/*
 * Exposes LoginCommonActivity as a target class to other modules through ARouter at
 * "/login/LoginCommonService".
 */
package com.torribex.vchat.login.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.login.ui.activity.LoginCommonActivity;
import com.torribex.vchat.middleware.arouter.ClassService;

@Route(path = "/login/LoginCommonService")
public class LoginCommonServiceImpl implements ClassService {
    @Override
    public Class getTargetClass() {
        return LoginCommonActivity.class;
    }

    @Override
    public void init(Context context) {

    }
}
