/*
 * Registers a router service at "/mine/RechargeWebActivityClassService" that gives callers the
 * RechargeWebActivity class. Other modules can then open the payment page through the router
 * without importing this module.
 */
package com.torribex.vchat.mine.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.middleware.arouter.ClassService;
import com.torribex.vchat.mine.ui.activity.RechargeWebActivity;

/**
 * 功    能：支付页面跳转
 */
@Route(path = "/mine/RechargeWebActivityClassService")
public class RechargeWebActivityClassService implements ClassService {
    @Override
    public Class getTargetClass() {
        return RechargeWebActivity.class;
    }

    @Override
    public void init(Context context) {

    }
}
