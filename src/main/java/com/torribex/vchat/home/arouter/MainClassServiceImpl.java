/*
 * ARouter ClassService that gives callers the MainActivity class to start without depending on it;
 * init is empty.
 */
package com.torribex.vchat.home.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.arouter.ClassService;

@Route(path = "/home/MainClassService")
public class MainClassServiceImpl implements ClassService {

    @Override
    public Class getTargetClass() {
        return MainActivity.class;
    }

    @Override
    public void init(Context context) {

    }
}
