/*
 * Exposes LoginQuickActivity as a target class to other modules through ARouter at
 * "/login/LoginQuickService".
 */
package com.torribex.vchat.login.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.login.ui.activity.LoginQuickActivity;
import com.torribex.vchat.middleware.arouter.ClassService;

@Route(path = "/login/LoginQuickService")
public class LoginQuickServiceImpl implements ClassService {
    @Override
    public Class getTargetClass() {
        return LoginQuickActivity.class;
    }

    @Override
    public void init(Context context) {

    }
}
