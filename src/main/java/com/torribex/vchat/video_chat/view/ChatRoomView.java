/*
 * Declares the callbacks a chat-room screen implements, so other code can push call info, notices,
 * turntable state, room tasks, activities, gifts, group messages, countdowns and error or
 * join-failure messages into it. It also carries commands the screen must carry out, such as
 * leaving the call channel, switching to voice chat, opening recharge or an activity link, and
 * reloading activities.
 */
package com.torribex.vchat.video_chat.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.TurntableFreeBean;
import com.torribex.vchat.middleware.model.liveroom.VideoChatGroupMessageBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.video_chat.model.ChatCallBean;

import java.util.ArrayList;
import java.util.List;

public interface ChatRoomView extends BaseView {
    void showChatInfo(VideoChatBean chatInfo);

    void showNotice(String title, String content);

    void showTurntable(boolean show, TurntableFreeBean freeBean);

    void showRoomTasks(ArrayList<RoomTaskBean> roomTasks, boolean alreadySignIn);

    void updatePropButton();

    void showRoomActivities(List<ActivityBean> activities);

    /**
     * This is the only method here that returns a value, so callers read the call mode back from the
     * view.
     */
    boolean isVoiceChat();

    /**
     * Takes a long named seconds, while setCountdown below takes a long named date; check what
     * unit each caller passes before changing either.
     */
    void showTwoMinuteCountdown(long seconds);

    void showPushGift(PushGiftResponse pushGift);

    void hideRoomTasks();

    void onActivityDismissed();

    void leaveCallChannel();

    void reloadActivities();

    void onGameClosed();

    void showFateKeyHint();

    void showRoomError(String errorMessage);

    void onJoinFailed(String message);

    void showCallHint(String remind);

    void openRecharge(int isFirst);

    /**
     * Takes only the nested gift; the call time arrives separately through setCountdown.
     */
    void showCallGift(ChatCallBean.CallGift chatCallBean);

    void showGiftName(String giftName);

    void onCameraStatusSent();

    void finishCountdown();

    void onChatUpdated();

    void refreshPlaceholders();

    void showGroupMessage(VideoChatGroupMessageBean message);

    void appendGroupMessage(VideoChatGroupMessageBean message);

    void openActivityUrl(boolean refresh, String url);

    void setCountdown(long date);

    /**
     * status is a raw int with no meaning defined here, so the implementing view decides how each
     * value is shown.
     */
    void showScreenRecordWarning(int status);

    void switchToVoiceChat();
}
