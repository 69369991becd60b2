/*
 * Registered with ARouter under the @Route path, it gives ClassService callers the
 * VideoChatActivity class without a direct dependency; init does nothing.
 */
package com.torribex.vchat.video_chat.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.middleware.arouter.ClassService;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

@Route(path = "/VideoChat/VideoChatClassService")
public class VideoChatClassServiceImpl implements ClassService {

    @Override
    public Class getTargetClass() {
        return VideoChatActivity.class;
    }

    @Override
    public void init(Context context) {

    }
}
