/*
 * Joins a live room. checkPermissionAndJoin requests permissions, checks whether another room is
 * active and may ask before switching, and then dispatchJoin picks one of three server join calls
 * based on the room type. Responses go to a shared handler that opens LiveRoomActivity, routes to
 * the room-over screen on error code 800, falls back to password entry, or shows the server
 * message as a toast. A loading activity is shown before most requests and closed after each
 * response or error. Room passwords that succeed are cached per user and room in preferences;
 * rejected ones are cleared and the user is prompted again. The forceEnter and bypassCheck flags
 * are set through chained setters before joining.
 */
package com.torribex.vchat.middleware.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.ApiResult;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.fragment.DismissibleView;
import com.torribex.vchat.middleware.widget.fragment.InputPasswordFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LiveRoomJoiner {

    /**
     * When true, a join into a different room skips the change-room confirmation dialog and is
     * dispatched directly.
     */
    private boolean forceEnter = false;
    /**
     * When true, dispatchJoin takes the password path whatever the type value is, because this
     * flag is checked in the first branch.
     */
    private boolean bypassCheck = false;

    /**
     * Used for strings, preferences, routing and dialogs by every request this object starts, so
     * it is held until the last response arrives.
     */
    private Context context;

    public LiveRoomJoiner(Context context) {
        this.context = context;
    }

    /**
     * Shared result handler for multi-person and password joins. A non-null joinSrcDialog means
     * the password came from an input dialog: on success or code 800 the password is saved and the
     * dialog dismissed, and on code 5 the error is shown inside the dialog. Without a dialog, code
     * 5 clears the saved password and opens the password prompt instead. Any other failure becomes
     * a toast. hideLoading runs after every branch.
     */
    private void handleJoinResult(ApiResult<JoinMultiPersonLiveBean> result, int groupId, int ownerId, int liveMode, String password, int incomeType, int joinSrc, DismissibleView joinSrcDialog) {
        if (result.isResult() && result.getData() != null) {
            if (result.getData().getFansCard() != null) {
                UserManager.getUserData().setFansCard(result.getData().getFansCard());
            }
            // Stamps the requested group id on the data before it is parcelled to the room screen.
            result.getData().setRoomId(groupId);
            openLiveRoom(context, result.getData(), null);
            if (null != joinSrcDialog) {
                // Saves the password before dismissing, so the next join into this room finds it
                // in joinWithPassword.
                handlePasswordResult(password, groupId, ownerId, liveMode, true, joinSrc);
                joinSrcDialog.dismissDialog();
            }
        } else if (result.getErrCode() == 800) {
            //直播已结束
            if (result.getData() != null) {
                // Copies the owner id into the data for the over screen; when data is null, a null
                // parcel is passed.
                result.getData().setOwnerId(ownerId);
            }
            ARouter.getInstance().build("/live/LiveRoomOverActivity")
                    .withInt("incomeType", incomeType)
                    .withParcelable("joinMultiPersonLiveBean", result.getData())
                    .navigation(context);
            if (null != joinSrcDialog) {
                handlePasswordResult(password, groupId, ownerId, liveMode, true, joinSrc);
                joinSrcDialog.dismissDialog();
            }
        } else if (result.getErrCode() == 5) {
            //房间密码无效
            if (null != joinSrcDialog) {
                joinSrcDialog.showError(result.getErrMsg());
            } else {
                handlePasswordResult(password, groupId, ownerId, liveMode, false, joinSrc);
            }
        } else {
            // An empty server message falls back to the generic network-unavailable text.
            if (TextUtils.isEmpty(result.getErrMsg())) {
                ToastUtils.showTextToast(context.getString(R.string.err_network_not_available));
            } else {
                ToastUtils.showTextToast(result.getErrMsg());
            }
        }
        hideLoading();
    }

    /**
     * Finishes the loading activity, whose class is looked up through the router. Any exception
     * from the lookup or the finish is caught and logged rather than thrown, so callers can call
     * this unconditionally.
     */
    private void hideLoading() {
        try {
            ActivityStack.finishActivityByClass(RouterUtils.getRouteClass("/home/LoadingActivityClassService"));
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Looks up a saved password in the preference file "JOIN_ROOM_PASSWORD_" plus the user id. The
     * key is the numeric sum of user id and room id turned into a string: user 100 and room 25
     * give key "125". This path does not show the loading screen itself.
     */
    private void joinWithPassword(int roomId, int ownerId, int liveMode, int joinSrc) {
        //获取房间密码
        String password = PrefsHelper.getString(context, "JOIN_ROOM_PASSWORD_" + UserManager.getUserId(), "" + (UserManager.getUserId() + roomId), true);
		/*
		 * 继续进入房间
		 * 1.有密码 走密码进房接口 如果密码错误执行第二步
		 * 2.没密码 弹出输入密码弹窗，如果输入密码后密码错误回到弹窗，否则调用密码进房接口
		 */
        if ((TextUtils.isEmpty(password) || password.equals("0")) && !UserManager.isSuperManager()) {
            // If the top activity is not a FragmentActivity, no prompt is shown and nothing else
            // happens.
            Activity activity = ActivityStack.getTopActivity();
            if (activity instanceof FragmentActivity) {
                InputPasswordFragment.showRoomPassword(((FragmentActivity) activity).getSupportFragmentManager(), roomId, ownerId, liveMode, joinSrc);
            }
        } else {
            // Super managers reach here even with an empty or "0" password, so they always go
            // straight to the password join call.
            joinRoomWithPassword(password, roomId, ownerId, liveMode, joinSrc, null);
        }
    }

    /**
     * Passes a null password and no dialog to the handler. A code 5 reply therefore clears the
     * stored password and opens the prompt, and a success stores nothing.
     */
    private void joinMultiPersonRoom(int groupId, int owner, int liveMode, int joinSrc) {
        RxTransforms.compose(RoomApi.Holder.getInstance().joinRoom(UserManager.getUserId(),
                UserManager.getUserKey(),
                groupId,
                liveMode,
                joinSrc)).subscribe(new Observer<ApiResult<JoinMultiPersonLiveBean>>() {
            // A transport failure shows the generic toast and closes the loading screen, the same
            // as a failed result.
            @Override
            public void onError(Throwable e) {
                ToastUtils.showTextToast(context.getString(R.string.err_network_not_available));
                hideLoading();
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ApiResult<JoinMultiPersonLiveBean> result) {
                handleJoinResult(result, groupId, owner, liveMode, null, CommonConstants.StatusFlags.none, joinSrc, null);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Single-room join: otherId becomes the room id and bigVId is the owner passed in by
     * dispatchJoin. checkJoinData guards every path that reads the data.
     */
    private void joinSingleRoom(int otherId, int bigVId, int joinSrc) {
        RxTransforms.compose(RoomApi.Holder.getInstance().joinLive(UserManager.getUserId(),
                UserManager.getUserKey(),
                otherId,
                bigVId,
                1,
                joinSrc)).subscribe(new Observer<ApiResult<JoinLiveRes>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showTextToast(context.getString(R.string.err_network_not_available));
                hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResult<JoinLiveRes> result) {
                if (result.isResult()) {
                    if (checkJoinData(result)) {
                        if (result.getData().getFansCard() != null) {
                            UserManager.getUserData().setFansCard(result.getData().getFansCard());
                        }
                        result.getData().setRoomId(otherId);
                        openLiveRoom(context, null, result.getData());
                    }
                } else if (result.getErrCode() == 800) {
                    // On code 800, a viewer gets the over screen with incomeType two, the owner id
                    // and the response data; when the current user is the owner, the over screen
                    // opens with no extras.
                    if (UserManager.getUserId() != bigVId) {
                        if (checkJoinData(result)) {
                            ARouter.getInstance().build("/live/LiveRoomOverActivity")
                                    .withInt("incomeType", CommonConstants.StatusFlags.two)
                                    .withInt("bigvId", bigVId)
                                    .withParcelable("joinLiveRes", result.getData())
                                    .navigation(context);
                        }
                    } else if (UserManager.getUserId() == bigVId) {
                        ARouter.getInstance().build("/live/LiveRoomOverActivity").navigation(context);
                    }

                } else {
                    if (TextUtils.isEmpty(result.getErrMsg())) {
                        ToastUtils.showTextToast(context.getString(R.string.err_network_not_available));
                    } else {
                        ToastUtils.showTextToast(result.getErrMsg());
                    }
                }
                // Runs after every branch of the response, including the null-data toast from
                // checkJoinData.
                hideLoading();
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Exactly one of the two parcels is non-null on each path: multi-person and password joins
     * pass the first, single-room joins the second. REORDER_TO_FRONT brings an existing
     * LiveRoomActivity instance forward instead of stacking a new one.
     */
    public static void openLiveRoom(Context context, JoinMultiPersonLiveBean joinMultiPersonLiveBean, JoinLiveRes joinLiveRes) {
        ARouter.getInstance().build("/live/LiveRoomActivity")
                .withParcelable("joinMultiPersonLiveBean", joinMultiPersonLiveBean)
                .withParcelable("joinLiveRes", joinLiveRes)
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .navigation(context);
    }

    /**
     * Returns false and shows the server message, or the network fallback text, when the response
     * carries no data.
     */
    private boolean checkJoinData(ApiResult<JoinLiveRes> result) {
        if (result.getData() == null) {
            if (!TextUtils.isEmpty(result.getErrMsg())) {
                ToastUtils.showTextToast(result.getErrMsg());
            } else {
                ToastUtils.showResToast(R.string.err_network_not_available);
            }
            return false;
        }
        return true;
    }

    /**
     * Called only for type 4 joins. A value of 0 sends nothing, and the response and any error are
     * ignored. joinRoom and joinRoomWithMode pass 2, so their type 4 joins always report.
     */
    private void reportJoinRecord(int isContinue) {
        if (isContinue == 0) {
            return;
        }
        RxTransforms.compose(RoomApi.Holder.getInstance().newcomerIntoRoom(UserManager.getUserId(), UserManager.getUserKey(), isContinue))
                .subscribe(new RequestObserver<ApiResult>(null) {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResult apiResult) {

                    }
                });
    }

    /**
     * Uses the same file and summed key as joinWithPassword. On failure an empty string is stored,
     * which joinWithPassword treats as having no password, and the input prompt is reopened on the
     * top activity.
     */
    private void handlePasswordResult(String password, int groupId, int owner, int liveMode, boolean success, int joinSrc) {
        if (success) {//保存设置的新密码
            PrefsHelper.putString(context, "JOIN_ROOM_PASSWORD_" + UserManager.getUserId(), "" + (UserManager.getUserId() + groupId), password, true);
        } else {//清除已保存的密码
            PrefsHelper.putString(context, "JOIN_ROOM_PASSWORD_" + UserManager.getUserId(), "" + (UserManager.getUserId() + groupId), "", true);
            Activity activity = ActivityStack.getTopActivity();
            if (activity instanceof FragmentActivity) {
                InputPasswordFragment.showRoomPassword(((FragmentActivity) activity).getSupportFragmentManager(), groupId, owner, liveMode, joinSrc);
            }
        }
    }

    /**
     * Routes by type, with bypassCheck checked first. Types 5 and 8 go to the saved-password path
     * with no loading screen. Type 1 is a single-room join using owner as the owner id. Types 2
     * and 4 are multi-person joins, and 4 also reports isContinue. Types 3, 6 and 7 call the
     * password join with an empty password. For example, type 4 with isContinue 2 shows loading,
     * joins, then sends the report; any unlisted type does nothing.
     */
    private void dispatchJoin(int groupId, int owner, int type, int liveMode, int isContinue, int joinSrc) {
        if (type == 5 ||
                type == 8 ||
                bypassCheck) {
            joinWithPassword(groupId, owner, liveMode, joinSrc);
        } else if (type == 1) {
            showLoading();
            joinSingleRoom(groupId, owner, joinSrc);
        } else if (type == 2) {
            showLoading();
            joinMultiPersonRoom(groupId, owner, liveMode, joinSrc);
        } else if (type == 4) {
            showLoading();
            joinMultiPersonRoom(groupId, owner, liveMode, joinSrc);
            reportJoinRecord(isContinue);
        } else if (type == 3 ||
                type == 6 ||
                type == 7) {
            showLoading();
            joinRoomWithPassword("", groupId, owner, liveMode, joinSrc, null);
        }
    }

    /**
     * Both buttons dismiss the dialog; only the right-hand confirm button continues to
     * dispatchJoin, and cancel leaves the current room untouched.
     */
    private void showChangeRoomDialog(int groupId, int owner, int type, int liveMode, int isContinue, int joinSrc) {
        new CommonDialog.Builder(context, R.layout.popupwindow_confirm)
                .setText(R.id.tv_popup_wind_message, context.getString(R.string.change_live_tip))
                .setText(R.id.tv_left, context.getString(R.string.str_cancel))
                .setText(R.id.tv_right, context.getString(R.string.str_confirm))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View contentView, View view) {
                        int viewId = view.getId();
                        dialog.dismiss();
                        if (viewId == R.id.tv_right) {
                            dispatchJoin(groupId, owner, type, liveMode, isContinue, joinSrc);
                        }
                    }

                    @Override
                    public void onBind(View contentView, View view) {

                    }
                }, R.id.tv_right, R.id.tv_left).build().show();
    }

    /**
     * Closes any existing loading activity before launching a new one, so back-to-back requests do
     * not stack loading screens. navigation() is called without a context, so ARouter starts it
     * from its own application context.
     */
    private void showLoading() {
        hideLoading();
        ARouter.getInstance().build("/home/LoadingActivity").navigation();
    }

    /**
     * Uses defaults of liveMode 0, isContinue 2 and joinSrc 0.
     */
    public void joinRoom(int groupId, int owner, int type) {
        checkPermissionAndJoin(groupId, owner, type, 0, 2, 0);
    }

    public void joinRoomWithMode(int groupId, int owner, int type, int liveMode) {
        checkPermissionAndJoin(groupId, owner, type, liveMode, 2, 0);
    }

    /**
     * Entry point for all joins. It stops if confirmCloseVideoChat returns true. A denied
     * permission blocks only when UserManager.isBigv() is true; other users continue anyway. With
     * no active room, the join is dispatched at once. For a different room, the owner check shows
     * a toast and stops. Otherwise, the confirm dialog appears only if the mini window is hidden,
     * forceEnter is false, and the top activity is the live room class; in every other case the
     * join is dispatched directly. Asking for the current room sends no request.
     */
    public void checkPermissionAndJoin(int groupId, int owner, int type, int liveMode, int isContinue, int joinSrc) {
        if (VideoChatManager.getInstance().confirmCloseVideoChat()) {
            return;
        }
        new PermissionHelper().requestPermission(UserManager.isBigv(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(Permission permission) {
                if (!permission.granted && UserManager.isBigv()) {
                    return;
                }
                if (!LiveRoomFacade.isLiveRoomActive()) {
                    //没有直播间，直接进入直播间
                    dispatchJoin(groupId, owner, type, liveMode, isContinue, joinSrc);
                } else {
                    if (LiveRoomManager.getInstance().getRoomId() != groupId) {
                        if (LiveRoomManager.getInstance().isOwnerCheck(true)) {
                            ToastUtils.showResToast(R.string.str_master_change_room_tip);
                        } else if (!LiveRoomManager.getInstance().isMiniVisible() && !forceEnter && ActivityStack.getTopActivity().getClass() == LiveRoomFacade.getLiveRoomClass()) {
                            //如果进入新直播间，同时直播间窗口显示时
                            showChangeRoomDialog(groupId, owner, type, liveMode, isContinue, joinSrc);
                        } else {
                            dispatchJoin(groupId, owner, type, liveMode, isContinue, joinSrc);
                        }
                    } else {
                        LiveRoomFacade.setLiveRoomVisible(false);
                    }
                }
            }
        }, context, UserManager.isBigv());
    }

    /**
     * Public so a password input view can retry with itself as joinSrcDialog. incomeType four is
     * what the over screen receives on code 800 from this path.
     */
    public void joinRoomWithPassword(String password, int groupId, int owner, int liveMode, int joinSrc, DismissibleView joinSrcDialog) {
        RxTransforms.compose(RoomApi.Holder.getInstance().joinFreeRoom(UserManager.getUserId(),
                UserManager.getUserKey(),
                password,
                groupId,
                liveMode,
                joinSrc)).subscribe(new Observer<ApiResult<JoinMultiPersonLiveBean>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showTextToast(context.getString(R.string.err_network_not_available));
                hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResult<JoinMultiPersonLiveBean> result) {
                handleJoinResult(result, groupId, owner, liveMode, password, CommonConstants.StatusFlags.four, joinSrc, joinSrcDialog);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Writes to the shared LiveRoomManager instance at once rather than to this object, so the
     * setting outlives this joiner; returns this for chaining.
     */
    public LiveRoomJoiner setLiveMuted(boolean mute) {
        LiveRoomManager.getInstance().setGroupLive(mute);
        return this;
    }

    /**
     * Must be called before checkPermissionAndJoin, because the flag is read when the permission
     * result arrives.
     */
    public LiveRoomJoiner setForceEnter(boolean flag) {
        this.forceEnter = flag;
        return this;
    }

    public LiveRoomJoiner setBypassCheck(boolean bypassCheck) {
        this.bypassCheck = bypassCheck;
        return this;
    }

}
