package com.torribex.vchat.room.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.QuickInputRes;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.widget.user.NewUserDialog.Role;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间公共视图层
 *
 */
public interface RoomView extends BaseView {

    //显示群消息列表
    void showGroupMessages(ArrayList<GroupMessageBean> arrayList);

    //追加一条消息
    void appendGroupMessage(GroupMessageBean bean);

    //重置消息
    void resetGroupMessages();

    //显示房间人数
    void updateOnlineCount(int count);

    //显示房间公告
    void showAnnouncement(String announcement);

    //显示礼物窗口
    void showGiftPanel();

    //清空消息列表
    void clearMessages();

    //关闭房间
    void showRoomClosed();

    //刷新房间信息
    void refreshRoomInfo();

    //显示房间状态
    void showRoomStatus(boolean isLiving, String num);

    void setHostSeatSpeaking(int index, boolean speaking);

    //显示是否静音
    void setMuteState(boolean mute);

    //显示座位状态
    void setAnchorConnected(boolean connected);

    void setMasterSeatSpeaking(boolean speaking);

    //显示任务
    void showRoomTasks(ArrayList<RoomTaskBean> arrayList, boolean isFreeRoom);

    //显示活动
    void showActivities(List<ActivityBean> activities);

    //显示用户弹窗
    void showUserDialog(DynamicUserBean bean, int position, boolean showManager, boolean enable, Role role, Role otherRole);

    void showResToast(int resId);

    /**
     * Shows one user's card from the full user bean, not from an id.
     */
    void showUserCard(DynamicUserBean bean);

    void showRedRain();

    /**
     * Takes only a room id; the implementation must resolve anything else it needs itself.
     */
    void showRedMonster(int roomId);

    //显示倒计时

    void setCountdown(boolean countdown, long time);

    //显示房间人数
    void showUserCount(int count);

    //显示快捷输入

    void showQuickInputs(ApiResult<QuickInputRes> result);

    void showOnlineList();

    void hideProgress();

    /**
     * Receives the room name as it is, with no null default applied here.
     */
    void showRoomName(String name);

    /**
     * Receives the emoji event together with a separate size value.
     */
    void showEmojiEvent(int size, EmojiEvent event);

    void setLoadingState(boolean aBoolean);

    void setMiniMode(boolean isMini);

    void onRoomReleased();

    /**
     * Sets the speaking state of the user seat at position; speaking is the new state, not a toggle.
     */
    void setUserSeatSpeaking(int position, boolean speaking);

    /**
     * Called when there is nothing to list, in place of showing data.
     */
    void showEmptyView();

    void showMessage(String message);
}
