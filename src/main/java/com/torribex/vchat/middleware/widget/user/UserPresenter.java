/*
 * Presenter for the user card, bound to a UserView. Each network method wraps a VChatApi call with
 * RxTransforms and passes the current user's id and key from UserManager. It subscribes a
 * RequestObserver registered with the inherited disposables, then reports the server's result or
 * the failure back to the view. buildMenuItems makes no request. It turns roles, room type, mic
 * and camera state, fan status and config thresholds into an ordered list of MenuItemConfig
 * actions. It also reads view.getRoomType, so the view must be attached before it is called.
 */
package com.torribex.vchat.middleware.widget.user;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.menu.MenuItemConfig;

import java.util.ArrayList;
import java.util.List;

public class UserPresenter extends BasePresenter<UserView> {

    /**
     * The mute value goes through the wearFansCard call. On an accepted result, the view is told
     * the user is muted exactly when mute is 1.
     */
    public void setUserMute(int userId, int mute) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().wearFansCard(UserManager.getUserId(),
                UserManager.getUserKey(), userId, mute)
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult result) {
                if (result.isResult()) {
                    view.onMuteChanged(mute == 1);
                } else {
                    view.showOperateError(result.getErrCode(), result.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures reach the view as code -1 with an empty message, which separates them
                // from server rejections that carry their own code.
                view.showOperateError(-1, "");
                LogUtils.logError(e.getMessage());
            }
        });
    }

    public void setMicOrder(int roomID, Integer[] capture_period, int position) {
        // The role array always holds a single 0, and the final argument is the constant 2. A
        // success response is ignored, and failures are only logged.
        Integer[] role = {0};
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(),
                UserManager.getUserKey(), roomID, capture_period, role, position, 2)
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult result) {

            }

            @Override
            public void onFailure(Throwable e) {
                LogUtils.logError(e.getMessage());
            }
        });
    }


    public List<MenuItemConfig> buildMenuItems(int userId, boolean onSeat,
                                               int roomType, int micState,
                                               boolean forbiddenMic,
                                               boolean forbiddenMsg,
                                               NewUserDialog.Role myRole,
                                               NewUserDialog.Role userRole,
                                               boolean hasFuse,
                                               int micModel,
                                               int open_camera,
                                               int camera_position, int chat_state, int open_fuse, boolean is_online, int fuseGift, int fansLevel) {
        // Items are appended in the order of the blocks below, and nothing is deduplicated. For
        // example, an ADMIN opening a lower-role user who is not on seat, in room 0 with micState
        // 1, gets SEND_GIFT, SEND_MSG, OPERATE_MIC, OPERATE_SEAT and KICK_OUT, plus any fan items.
        ArrayList<MenuItemConfig> menuItemConfigs = new ArrayList<>();
        // MASTER, ADMIN and HOST count as room managers here. SUPERADMIN is handled separately.
        boolean myRoleOver = myRole == NewUserDialog.Role.MASTER
                || myRole == NewUserDialog.Role.ADMIN
                || myRole == NewUserDialog.Role.HOST;
        //我的角色是否比用户的角色大
        boolean myRoleGreater = myRole.getValue() > userRole.getValue();
        // Only ADMIN and HOST. MASTER takes its own branch in the kick-out block before this flag
        // is checked.
        boolean forbiddenRoleOver =
                myRole == NewUserDialog.Role.ADMIN || myRole == NewUserDialog.Role.HOST;
        boolean userRoleOver =
                userRole == NewUserDialog.Role.ADMIN || userRole == NewUserDialog.Role.HOST;
        // isSuperAdmin adds the room type limit to 0, 1, 4 or 5. boolSuperAdmin is role only and
        // is used to hide gift and chat.
        boolean isSuperAdmin = myRole == NewUserDialog.Role.SUPERADMIN &&
                (roomType == 0 || roomType == 1 || roomType == 4 || roomType == 5);
        //超管权限
        boolean boolSuperAdmin = (myRole == NewUserDialog.Role.SUPERADMIN);
        // The user is on seat in any room type except 2 and 3. It gates the camera and mic
        // toggles, which additionally require room 4.
        boolean boolc2c = onSeat && (roomType != 2 && roomType != 3);
        //送礼：(只要不是上麦用户，都可以进行打赏)   超管无此权限
        if (!onSeat && !boolSuperAdmin && (roomType <= 1 || roomType == 4 || roomType == 5)) {
            // roomType <= 1 also admits negative values. Types 2 and 3 never get a gift item.
            menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.SEND_GIFT, false));
        }

        //私信：房间的管理员以及超管可以给低于自己等级的人发私信
        if ((myRoleOver && myRoleGreater) || isSuperAdmin) {
            // The item carries forbiddenMsg as its state flag.
            menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.SEND_MSG, forbiddenMsg));
        }

        if (myRoleOver && myRoleGreater) {
            //属性：只有房间管理员身份以上的才有上下麦的权限
            if (micState == 2 || (micState == 1 && (roomType == 0 || roomType == 4))) {
                // Shown for micState 2 in any room, or micState 1 in rooms 0 and 4. Room 4 uses
                // the cancel-forbid label, and all others use the connect label.
                menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.OPERATE_MIC, forbiddenMic, roomType == 4 ? R.string.str_cancel_forbid_mic : R.string.str_connect_mic));
            }
        }
        // Both camera items carry their current state: open_camera 1 marks the camera open, and
        // camera_position 1 marks the second position.
        if (boolc2c && roomType == 4) {
            //摄像头 开闭状态
            menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.SWITCH_CAMERA, open_camera == 1));
            //前后摄像头切换状态
            menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.CHANGE_CAMERA, camera_position == 1));
        }
        if (boolc2c && roomType == 4) {
            //开麦闭麦切换状态
            menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.SWITCH_MIC, forbiddenMic, micModel == 2));
        }

        //取消嘉宾：仅主播可以操作，角色与自己相同时不显示
        if (myRole == NewUserDialog.Role.MASTER && myRole != userRole) {
            // The flag is true when the target is already ADMIN or HOST.
            menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.OPERATE_MANAGER, userRoleOver ? true : false));
        }
        //隐身：只有房间的管理员以上才有隐身的权限
        if (myRoleOver && myRoleGreater && micState <= 0 && roomType == 4 && userId != UserManager.getUserId()) {
            // Uses OPERATE_SEAT with flag false, only for another user with micState <= 0 in room
            // 4.
            menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.OPERATE_SEAT, false));
        }
        //让下麦：比自己权限低的人，都可以让下麦
        if (onSeat || (myRoleOver && micState == 1 && myRoleGreater)||(myRole == NewUserDialog.Role.MASTER&&micState == 3&&(roomType==0||roomType==5))||(myRoleGreater&&myRoleOver&&micState == 2 && roomType==4)) {
            // In room 4, a MASTER opening another MASTER gets neither seat item.
            if (!(roomType == 4 && myRole == NewUserDialog.Role.MASTER && myRole == userRole)) {
                // LEAVE precedes OPERATE_SEAT only when the target is on seat in room 0 and the
                // viewer is not HOST. Both flags are true whenever micState > 0.
                if (onSeat && roomType == 0 && myRole != NewUserDialog.Role.HOST) {
                    menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.LEAVE, micState > 0 ? true : false));
                }
                menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.OPERATE_SEAT, micState > 0 ? true : false));
            }
        }
        //粉丝卡
        if (userId != UserManager.getUserId()) {
            // A non-Bigv viewer gets the item if the target has a fan link or reaches the
            // configured level. A Bigv viewer needs no link and the level. The flag is fuseGift ==
            // 1.
            if ((!UserManager.isBigv() && (hasFuse || fansLevel >= LoginCache.getConfig().getUserCanHasFansCardLevel())) ||
                    (UserManager.isBigv() && (!hasFuse && fansLevel >= LoginCache.getConfig().getUserCanHasFansCardLevel()))) {
                menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.OPERATE_FANSCARD, fuseGift == 1));
            }
        }
        //开通守护
        if (!UserManager.isBigv() && hasFuse) {
            // No user id check here, so this can appear for the current user too.
            menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.OPEN_GUARD, false));
        }
        //聊天判断逻辑
        if (!UserManager.isBigv() && hasFuse &&
                (micState != 3 && view.getRoomType() != 3) &&
                (!boolSuperAdmin && !(myRole == NewUserDialog.Role.MASTER && roomType == 4)) &&
                roomType != 2 && !(roomType == 5 && micState == 1)
        ) {
            // The view's room type and the roomType argument are both checked. chat_state 1 picks
            // audio, any other value picks video, and open_fuse and is_online are handed to the
            // item.
            menuItemConfigs.add(new MenuItemConfig(chat_state == 1 ? MenuItemConfig.MenuAction.AUDIO_CHAT :
                    MenuItemConfig.MenuAction.VIDEO_CHAT, open_fuse, is_online));
        }
        //踢出房间， 有权限高的管理员以上才能踢
        if (userId != UserManager.getUserId()) {
            // MASTER, or a SUPERADMIN in rooms 0, 1, 4 or 5, may kick anyone other than
            // themselves.
            if (myRole == NewUserDialog.Role.MASTER || (isSuperAdmin && (roomType == 0 || roomType == 1 || roomType == 4 || roomType == 5))) {
                menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.KICK_OUT, false));
            } else if (forbiddenRoleOver) {
                // ADMIN or HOST may kick only roles with a lower value, and never when micState is
                // 3.
                if (myRole.getValue() > userRole.getValue()) {
                    if (micState != 3) {
                        menuItemConfigs.add(new MenuItemConfig(MenuItemConfig.MenuAction.KICK_OUT, false));
                    }
                }
            }
        }


        return menuItemConfigs;
    }

    /**
     * The first vararg, if present and true, enables the success toast. Calling with no flag
     * blocks silently. The constant 1 is sent as the list action.
     */
    public void blockUser(int roomId, int userId, boolean... showtotast) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().actionLiveBlacklist(UserManager.getUserId(), UserManager.getUserKey(),
                1,
                roomId,
                userId
        )
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult result) {
                if (result.isResult()) {
                    if (showtotast.length > 0 && showtotast[0]) {
                        ToastUtils.showResToast(R.string.str_black_user_success);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    public void setManager(int userId, int roomId, int operateType) {
        // Sends operateType through the focusBigv call. The same operateType is echoed to
        // onOperateSuccess together with the server message.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(),
                userId,
                operateType,
                roomId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult result) {
                if (result.isResult()) {
                    view.onOperateSuccess(operateType, result.getErrMsg());
                } else {
                    view.showError(result.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError("");
            }
        });
    }

    public void sendAtMessage(int roomId, int userId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getInRoomAtUser(UserManager.getUserId(),
                UserManager.getUserKey(),
                roomId,
                userId)
        ).subscribe(new RequestObserver<ApiResult<InRoomAtUserBean>>(disposables) {
            @Override
            public void onSuccess(ApiResult<InRoomAtUserBean> result) {
                if (result.isResult()) {
                    // A non-empty server message replaces the default success toast. The view then
                    // receives the returned @ data either way.
                    if (!TextUtils.isEmpty(result.getErrMsg())) {
                        ToastUtils.showTextToast(result.getErrMsg());
                    } else {
                        ToastUtils.showResToast(R.string.send_success);
                    }
                    view.onAtUserSent(result.getData());
                } else {
                    view.showAtError(result.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.showAtError("");
            }
        });
    }

    public void loadUserInfo(long userId) {
        // On any failure or rejection, the view only gets showLoadError, with no message.
        RxTransforms.compose(
                VChatApi.ApiHolder.getInstance().getUserInfo(UserManager.getUserId(),
                        UserManager.getUserKey(),
                        userId)
        ).subscribe(new RequestObserver<ApiResult<UserSimpleBean>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.showLoadError();
            }

            @Override
            public void onSuccess(ApiResult<UserSimpleBean> userSimpleBeanApiResult) {
                if (userSimpleBeanApiResult.isResult()) {
                    view.showUserInfo(userSimpleBeanApiResult.getData());
                } else {
                    view.showLoadError();
                }
            }
        });
    }
}
