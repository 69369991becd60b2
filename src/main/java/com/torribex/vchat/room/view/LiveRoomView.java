/*
 * Callbacks for a live room view on top of BaseView. They cover loading, live state and counts,
 * gifts, tasks, notices, emoji, activities, countdowns, focus checks, messages and errors. Most
 * methods push data to the view, but isUserBlocked and getJoinLiveRes return values, so the caller
 * can also query the view.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.LiveRoomStatusBean;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.room.model.UserCheckFocusBean;

import java.util.ArrayList;
import java.util.List;

public interface LiveRoomView extends BaseView {
    void onLiveLoadStart();
    void showAutoFocusDialog();
    void showLiveError(String error);
    void onLiveCode(int code);
    void onLiveRoomReset();
    void onLiveCount(int count);
    void setLiveState(int state);
    void onLiveStarted();
    void onLiveRoomClosed();
    void showLiveMessage(String message);
    /**
     * Reports whether the user with this id is blocked. Unlike the void callbacks around it, the
     * caller reads the result.
     */
    boolean isUserBlocked(long userId);
    void onPushGift(boolean b, PushGiftResponse data);
    void onLiveRoomError(int errorCode, String errorMsg);
    void onLiveTip(String tip);
    void onLiveTasks(ArrayList<RoomTaskBean> taskList, boolean isShow);
    void onLiveGiftResult(boolean isAnchor, String giftName);
    void onLiveRoomNotice(String notice);
    void onLiveFail(int code, String error);
    void onLiveEmoji(EmojiEvent event);
    void onLiveActivities(List<ActivityBean> list);
    void onLiveCountdown(int seconds);
    void onFocusCheck(UserCheckFocusBean checkFocusBean);
    void setLiveFlags(boolean isBigv, boolean mute);
    /**
     * Each message comes with two flags, isLoading and isEnd, alongside the GroupMessageBean.
     */
    void onLiveMessage(GroupMessageBean data, boolean isLoading, boolean isEnd);
    JoinLiveRes getJoinLiveRes();
    void onLiveStatus(LiveRoomStatusBean liveStatus);
    /**
     * Reports a text check as a success flag, together with the checked text and a message.
     */
    void onLiveTextChecked(boolean success, String text, String message);
    void setLiveLoading(boolean show);
    void onLiveWarn(int warnTime, String warnMessage);
    void onLiveUserState(long userId, int state);
}
