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

    /**
     * The sign-in state comes as its own flag, not from the task items.
     */
    void showRoomTasks(ArrayList<RoomTaskBean> roomTasks, boolean alreadySignIn);

    void onTaskDone();

    void showRoomActivities(List<ActivityBean> activities);

    /**
     * This is the only method here that returns a value, so callers read task state back from the
     * view.
     */
    boolean hasRoomTask();

    void setCoinBalance(long balance);

    void showPushGift(PushGiftResponse pushGift);

    void hideRoomTasks();

    void onActivityDismissed();

    void onRoomOpen();

    void onRoomClosed();

    void onRoomRefresh();

    void onGiftSent();

    void showRoomError(String errorMessage);

    void showRoomName(String roomName);

    void showCallHint(String remind);

    void setCallTime(int callTime);

    /**
     * Takes only the nested gift; the call time arrives separately through setCallTime.
     */
    void showCallGift(ChatCallBean.CallGift chatCallBean);

    void showGiftName(String giftName);

    void onCallEnd();

    void onCallConnected();

    void onCallStart();

    void resetCallState();

    void showGroupMessage(VideoChatGroupMessageBean message);

    void appendGroupMessage(VideoChatGroupMessageBean message);

    void openActivityUrl(boolean refresh, String url);

    /**
     * The value is a long, so it is not limited to int range.
     */
    void setCountdown(long date);

    void showCallStatus(int status);

    void dismissDialogs();
}
