/*
 * ARouter ClassService that hands callers the LoadingActivity class, so they can launch it without
 * referring to this module directly; init does nothing.
 */
package com.torribex.vchat.home.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.home.ui.activity.LoadingActivity;
import com.torribex.vchat.middleware.arouter.ClassService;

@Route(path = "/home/LoadingActivityClassService")
public class LoadingActivityClassServiceImpl implements ClassService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Class getTargetClass() {
        return LoadingActivity.class;
    }
}
