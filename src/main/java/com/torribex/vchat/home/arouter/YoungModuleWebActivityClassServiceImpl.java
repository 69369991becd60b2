/*
 * ARouter ClassService that returns YoungModuleWebActivity so other modules can start it through
 * the router; init has no work.
 */
package com.torribex.vchat.home.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.home.ui.activity.YoungModuleWebActivity;
import com.torribex.vchat.middleware.arouter.ClassService;

@Route(path = "/home/YoungModuleWebActivityClassService")
public class YoungModuleWebActivityClassServiceImpl implements ClassService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Class getTargetClass() {
        return YoungModuleWebActivity.class;
    }
}
