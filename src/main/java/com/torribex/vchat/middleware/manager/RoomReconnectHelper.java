/*
 * Asks the server whether the current user still has an open session and, if so, restores it.
 * queryReconnect calls checkJoinSession with the stored user id and key, converts the untyped data
 * to JSON, and reads its type. It passes the type and the JSON to handleReconnect. That method
 * parses the same JSON into the bean the type needs and opens a video chat dialog, a live room, or
 * a prompt to return. The Context given at construction is used for every dialog and room launch.
 */
package com.torribex.vchat.middleware.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.model.ChatReConnectBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.ReConnectBean;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.widget.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @description： 主要用于处理进入房间失败后的重入房间功能
 */
public class RoomReconnectHelper {
    /**
     * Used for dialogs, strings and room launches, and held for the helper's whole lifetime.
     */
    private Context context;

    public RoomReconnectHelper(Context context) {
        this.context = context;
    }

    /**
     * Runs the same query with no callback, so only the reconnect action itself follows.
     */
    public void checkReconnect() {
        queryReconnect(null);
    }


    /**
     * Type 1 shows the video chat dialog at once. Every other type asks for permissions first and
     * acts only when t.granted is true. Types outside 1 to 5 do nothing even after the request.
     */
    private void handleReconnect(int type, String json) {
        if (type == 1) {
            // Type 1 is parsed as ChatReConnectBean and handed to the video chat manager together
            // with the context.
            ChatReConnectBean data = GsonUtils.fromJson(json, ChatReConnectBean.class);
            VideoChatManager.getInstance().showReconnectDialog(data, context);
        } else {
            // type and json are captured by the callback, so the bean is parsed only after the
            // permission result arrives.
            new PermissionHelper().requestPermission(true, new PermissionHelper.PermissionCallback() {
                @Override
                public void onResult(Permission t) {
                    if (t.granted) {

                        if (type == 2) {
                            JoinLiveRes join = GsonUtils.fromJson(json, JoinLiveRes.class);
                            // Nickname and avatar come from the current user data and replace any
                            // values parsed from the JSON.
                            join.setNickname(UserManager.getUserData().getNickname());

                            join.setAvatar(UserManager.getUserData().getAvatar());
                            // A single-person join goes in the third argument and a multi-person
                            // one in the second, with the other left null.
                            LiveRoomJoiner.openLiveRoom(context, null, join);
                        } else if (type == 3 || type == 4) {
                            // Types 3 and 4 share the multi-person bean.
                            JoinMultiPersonLiveBean join = GsonUtils.fromJson(json, JoinMultiPersonLiveBean.class);
                            LiveRoomJoiner.openLiveRoom(context, join, null);
                        } else if (type == 5) {
                            // Type 5 asks whether to go back to the room. tvLeft and tvRight are
                            // registered as the views whose clicks reach onClick.
                            new CommonDialog.Builder(context, R.layout.confirm_dialog_fragment_layout)
                                    .setText(R.id.tvContent, context.getString(R.string.str_you_are_in_room_do_you_want_to_return))
                                    .setOnClickListener(new CommonDialog.ButtonListener() {
                                        @Override
                                        public void onClick(final Dialog dialog, View contentView, View clickedView) {
                                            int id = clickedView.getId();
                                            // Parsed again on each click from the captured JSON.
                                            JoinMultiPersonLiveBean liveBean = GsonUtils.fromJson(json, JoinMultiPersonLiveBean.class);
                                            if (id == R.id.tvRight) {
                                                // Rejoins with the room id and type taken from the
                                                // JSON, passing 0 as the middle argument.
                                                new LiveRoomJoiner(context).joinRoom(liveBean.getRoomId(), 0, liveBean.getRoomType());
                                            } else if (id == R.id.tvLeft) {
                                                // Room type 3 is left through leaveFreeRoom and other
                                                // types through leaveRoom. The results of both calls
                                                // are ignored.
                                                if (liveBean.getRoomType() == 3) {
                                                    // Each request gets a new CompositeDisposable that
                                                    // this class does not keep, so nothing here can
                                                    // dispose of the subscription.
                                                    RxTransforms.compose(RoomApi.Holder.getInstance().leaveFreeRoom(UserManager.getUserId(), UserManager.getUserKey(), liveBean.getRoomId())).subscribe(new RequestObserver<ApiResult>(new CompositeDisposable()) {
                                                        @Override
                                                        public void onFail(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onSuccess(ApiResult apiResult) {

                                                        }
                                                    });

                                                } else {
                                                    RxTransforms.compose(RoomApi.Holder.getInstance().leaveRoom(UserManager.getUserId(), UserManager.getUserKey(), liveBean.getRoomId())).subscribe(new RequestObserver<ApiResult>(new CompositeDisposable()) {
                                                        @Override
                                                        public void onFail(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onSuccess(ApiResult apiResult) {

                                                        }
                                                    });
                                                }

                                            }
                                            // Runs for either button, after the join or leave
                                            // request has been started.
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onBind(View contentView, View clickedView) {

                                        }
                                    }, R.id.tvLeft, R.id.tvRight).build().show();
                        }
                    }
                }
            }, null, true);

        }
    }

    /**
     * The callback, which may be null, receives res.isResult() after any reconnect handling, even
     * if parsing threw. On a network error only a debug log is written and the callback is never
     * called.
     */
    public void queryReconnect(final ReconnectCallback callback) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkJoinSession(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new Observer<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> res) {
                        if (res.isResult()) {
                            Object data = res.getData();
                            try {
                                // data is an untyped Object, so it is serialized back to JSON to
                                // be parsed into typed beans. HTML escaping is turned off, so
                                // characters such as < and & stay literal in that JSON.
                                String json = new GsonBuilder().disableHtmlEscaping().create().toJson(data);
                                ReConnectBean reconnect = GsonUtils.fromJson(json, ReConnectBean.class);
                                // Only the type is taken from this bean; handleReconnect reparses
                                // the full JSON into the bean for that type.
                                handleReconnect(reconnect.getType(), json);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (callback != null) {
                            callback.onResult(res.isResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logDebug(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * isOK reports whether the session check returned a successful result, not whether a reconnect
     * took place.
     */
    public interface ReconnectCallback {
        void onResult(boolean isOK);
    }

}
