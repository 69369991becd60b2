/*
 * Responds to a broadcast by reading a nested bundle and acting only when its type is
 * bigVCreatRoom. If the app is running, it brings the app forward through its launch intent when a
 * route-resolved activity is on the stack or a live room is active; otherwise it joins the room
 * from the top activity. If the app is not running, it starts the launch activity and hands on
 * both ids.
 */
package com.torribex.vchat.middleware.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;

/**
 * 描述: 通知栏点击的时候接受点击
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logError("点击了状态栏" + " ===" + ActivityStack.isPackageRunning(context, context.getPackageName()));
        //app在后台就启动当前app，app被杀死则重新启动
        Bundle bundle = intent.getBundleExtra("notifitionIntentBundle");
        // Precondition: the intent must carry the bundle extra, because the result of
        // getBundleExtra is dereferenced without a check.
        String type = bundle.getString("notifitionIntentType");
        // Putting the literal first keeps a null type from throwing; any other type is ignored.
        if ("bigVCreatRoom".equals(type)) {
            int bigVId = bundle.getInt("BIG_V_ID", 0);
            int roomId = bundle.getInt("VIDEO_CHAT_ROOM_ROOM_ID", 0);
            if (ActivityStack.isPackageRunning(context, context.getPackageName())) {
                if (ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/VideoChat/VideoChatClassService")) || LiveRoomFacade.isLiveRoomActive()) {
                    Intent launchIntent = SdkInitializer.getApp().getPackageManager().
                            getLaunchIntentForPackage(SdkInitializer.getApp().getPackageName());
                    context.startActivity(launchIntent);
                } else {
                    new LiveRoomJoiner(ActivityStack.getTopActivity()).joinRoom(roomId, bigVId, 1);
                }
            } else {
                LogUtils.logError("app被杀死 bigVId==" + bigVId + ",roomId==" + roomId);
                //前台起应用的停靠Activity
                Intent launchIntent = SdkInitializer.getApp().getPackageManager().getLaunchIntentForPackage(SdkInitializer.getApp().getPackageName());
                // NEW_TASK is required when starting an activity from a non-activity context such
                // as a receiver.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle extraBundle = new Bundle();
                extraBundle.putInt("BIG_V_ID", bigVId);
                extraBundle.putInt("VIDEO_CHAT_ROOM_ROOM_ID", roomId);
                // The ids travel under the same keys they were read from, nested under
                // bigVCreatRoomExtraBundle.
                launchIntent.putExtra("bigVCreatRoomExtraBundle", extraBundle);
                context.startActivity(launchIntent);
            }
        }
    }
}
