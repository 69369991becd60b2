/*
 * Callbacks that drive the main room screen, on top of BaseView. They cover loading and toasts;
 * mute, camera and seat speaking state; activities and quick input; and multi-person join and
 * rotation camera. They also cover gifts, tasks, notices, messages and history, dialogs, seat lock
 * and seat count changes, free room awards and retry delays. Several methods take the same
 * parameters as ChatRoomView counterparts, such as showMainNewUserDialog and showNewUserDialog.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.event.RoomSetToSeatEvent;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.QuickInputRes;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.RotationRoomOpenCameraBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.room.model.FreeRoomAwardBean;

import java.util.ArrayList;
import java.util.List;

public interface RoomMainView extends BaseView {
    void onMainLoadStart();
    void onMainLoadEnd();
    void showMainCode(int code);
    void setMainMiniMode(boolean isMini);
    void setMainMute(boolean isMute);
    void setMainCameraState(boolean isOpen);

    /**
     * Seats are addressed here by an int index, whereas onMainSetToSeat takes a whole
     * RoomSetToSeatEvent.
     */
    void setMainSeatSpeaking(int seatIndex, boolean speaking);

    void setMainFlags(boolean isOwner, boolean isFocus);

    void showMainToast(String message);

    void onMainQuickInput(ApiResult<QuickInputRes> result);

    void setMainRemoteAudioMuted(boolean muted);

    void onMainRoomClosed();

    void onMainActivities(List<ActivityBean> list);

    /**
     * The alert flag travels beside the JoinMultiPersonLiveBean rather than inside it.
     */
    void onMainMultiJoin(boolean alert, JoinMultiPersonLiveBean liveBean);

    void onMainRotationCamera(RotationRoomOpenCameraBean rotationRoomOpenCameraBean);
    void setMainUnreadCount(int count);
    void onMainEmoji(int state, EmojiEvent emojiEvent);
    void onMainGiftResult(boolean isAnchor, String userName);
    void onMainRoomNotice(String notice);
    /**
     * The boolean here is named isAnchor, whereas ChatRoomView.onTaskList passes a showDialog flag
     * in the same position.
     */
    void onMainTasks(ArrayList<RoomTaskBean> taskList, boolean isAnchor);
    void onMainUserSelected(DynamicUserBean user);

    void dismissMainDialogs();

    void showMainNewUserDialog(DynamicUserBean userBean, int state, boolean isSelf, boolean isMute, NewUserDialog.Role self, NewUserDialog.Role other);

    void onMainSetToSeat(RoomSetToSeatEvent event);

    void hideMainLoading();

    void onMainNewMessage(GroupMessageBean data);

    void onMainScrollBottom();

    void onMainRefreshDone();

    /**
     * The lock state is a bare int, and neither its range nor that of seatNum below is defined
     * here.
     */
    void onMainSeatLockChanged(int lock);
    void onMainNotice(String notice);

    void onFreeRoomAward(FreeRoomAwardBean freeRoomAwardBean);

    void onMainSeatNumChanged(int seatNum);

    void showMainLoading();

    void showMainOnlineList(int roomId);

    void onMainHistory(ArrayList<GroupMessageBean> data);

    void showMainRetryAfter(long seconds);
}
