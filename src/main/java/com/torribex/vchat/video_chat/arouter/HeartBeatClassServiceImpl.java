/*
 * Registered with ARouter under the @Route path, it gives ClassService callers the
 * HeartBeatMateActivity class without a direct dependency; init does nothing.
 */
package com.torribex.vchat.video_chat.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.middleware.arouter.ClassService;
import com.torribex.vchat.video_chat.ui.activity.HeartBeatMateActivity;

@Route(path = "/VideoChat/HeartBeatClassService")
public class HeartBeatClassServiceImpl implements ClassService {

    @Override
    public Class getTargetClass() {
        return HeartBeatMateActivity.class;
    }

    @Override
    public void init(Context context) {

    }
}
