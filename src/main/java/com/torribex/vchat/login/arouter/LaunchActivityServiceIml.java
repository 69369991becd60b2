/*
 * Exposes LaunchActivity as a target class to other modules through ARouter at
 * "/login/LaunchActivityServiceIml".
 */
package com.torribex.vchat.login.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.login.ui.activity.LaunchActivity;
import com.torribex.vchat.middleware.arouter.ClassService;

@Route(path = "/login/LaunchActivityServiceIml")
public class LaunchActivityServiceIml implements ClassService {
    @Override
    public Class getTargetClass() {
        return LaunchActivity.class;
    }

    @Override
    public void init(Context context) {

    }
}
