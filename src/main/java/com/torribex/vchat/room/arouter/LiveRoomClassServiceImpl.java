/*
 * Registers a ClassService under an ARouter path whose getTargetClass returns LiveRoomActivity, so
 * callers can look the class up by route; init does nothing.
 */
package com.torribex.vchat.room.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.middleware.arouter.ClassService;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;

@Route(path = "/live/LiveRoomClassServiceImpl")
public class LiveRoomClassServiceImpl implements ClassService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Class getTargetClass() {
        return LiveRoomActivity.class;
    }
}
