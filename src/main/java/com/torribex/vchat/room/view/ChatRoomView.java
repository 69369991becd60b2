/*
 * Callbacks through which a chat room view is driven, on top of BaseView. They cover loading
 * bounds, incoming GroupMessageBean messages and history, tasks, gifts and notices. They also
 * cover seat and host speaking states, camera and mute state, remote video changes, and user
 * dialogs.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.QuickInputRes;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;

import java.util.ArrayList;
import java.util.List;

public interface ChatRoomView extends BaseView {
    void onLoadStart();
    void onLoadEnd();
    void showCode(int code);
    void onScrollBottom();
    void onRoomClosed();
    void onNewMessage(GroupMessageBean data);
    void loadBackground();
    void showToast(String message);
    void onSendGiftToEverybody();
    /**
     * The task list is an ArrayList, and showDialog tells the view whether to show it in a dialog.
     */
    void onTaskList(ArrayList<RoomTaskBean> taskList, boolean showDialog);
    void onGiftResult(boolean isAnchor, String giftName);
    void onRoomNotice(String notice);
    void onUserSelected(DynamicUserBean user);
    void setMiniMode(boolean isMini);

    void onActivityList(List<ActivityBean> list);
    void onFollowChanged();

    /**
     * The delay is a long passed beside the mute flag, and its unit is not stated here.
     */
    void muteAllRemoteVideoDelayed(boolean mute, long delay);

    void onMessageCleared();
    void onKickedOut();

    void onTipText(String text);

    void setMuteState(boolean isMute);


    /**
     * Seats are addressed by seatNo here but by position in setUserSeatSpeaking. The host has its
     * own setter with no index.
     */
    void setBigvSeatSpeaking(int seatNo, boolean speaking);

    void onRefresh();

    void dismissSelectSeatDialog();

    /**
     * Takes the user, an int state, the isSelf and isMute flags, and two NewUserDialog.Role
     * values. The two roles are named self and other, and they come in that order.
     */
    void showNewUserDialog(DynamicUserBean userBean, int state, boolean isSelf, boolean isMute, NewUserDialog.Role self, NewUserDialog.Role other);

    void setCameraState(boolean isOpen);

    void setHostSpeaking(boolean speaking);

    void onCountdown(int seconds);


    void setUnreadCount(int count);

    /**
     * The int state travels beside the EmojiEvent rather than inside it.
     */
    void onEmojiEvent(int state, EmojiEvent event);

    void setUserSeatSpeaking(int position, boolean speaking);

    void onDynamicUsers(List<DynamicUserBean> users);

    /**
     * Four int values, in this fixed order: uid, state, reason, elapsed.
     */
    void onRemoteVideoChanged(int uid, int state, int reason, int elapsed);

    void onQuickInputList(ApiResult<QuickInputRes> result);

    void onHistoryMessages(ArrayList<GroupMessageBean> data);

    void showBlackListAndAdministratorsDialog();
}
