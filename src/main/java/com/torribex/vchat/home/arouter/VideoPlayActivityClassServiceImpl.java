/*
 * ARouter ClassService that returns the VideoPlayActivity class for callers outside this module to
 * launch; its init step does nothing.
 */
package com.torribex.vchat.home.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.home.ui.activity.VideoPlayActivity;
import com.torribex.vchat.middleware.arouter.ClassService;

@Route(path = "/home/VideoPlayActivityClassServiceImpl")
public class VideoPlayActivityClassServiceImpl implements ClassService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Class getTargetClass() {
        return VideoPlayActivity.class;
    }
}
