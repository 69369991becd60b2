/*
 * Keeps at most one WebSocketClient, built from the logged-in user id and the websocket address in
 * LoginCache's config. It turns each incoming text frame into user-action data for the
 * UserActionView. connect builds and starts a client only when none is held. disconnect turns off
 * reconnection and sends message 1 to the client's handler. reconnect reuses a client that has not
 * stopped, or else builds a new one. destroy sends messages 1 and 2 and drops the reference. The
 * presenter also reports a selection result and greets through SayHelloManager.
 */
package com.torribex.vchat.home.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.home.view.UserActionView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.SayHelloManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.notice.UserActionWebSocketBean;
import com.torribex.vchat.websocket.WebSocketClient;
import com.torribex.vchat.websocket.WebSocketListener;
import com.torribex.vchat.websocket.WebSocketMessage;

import java.util.List;

/**
 * 通过WebSocket接收用户动作推送并交给界面展示
 */
public class HomeWebSocketPresenter extends BasePresenter<UserActionView> {
    /**
     * Non-null means a client has been created; connect does nothing until destroy or reconnect
     * clears this field.
     */
    private WebSocketClient webSocket;

    /**
     * 上报统计数据
     */
    private void submitComment(int bigvId, int chatId, Integer[] tag) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(), bigvId, tag, new Integer[]{0}, chatId, 2)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ApiResult apiResult) {

            }
        });
    }

    /**
     * 上报选择结果并打招呼
     */
    public void sendSelectionResult(int requestCode, int result, List<Integer> bigvIdList) {
        // The second tag is 1 exactly when result is -1: result -1 gives {0, 1}, any other result
        // gives {0, 0}.
        Integer[] ints = new Integer[]{0, (-1 == result ? 1 : 0)};
        // requestCode 1 reports against the first id, so the list must not be empty. requestCode 2
        // reports against 0. Any other code skips the report but still greets below.
        if (requestCode == 1) {
            submitComment(bigvIdList.get(0), 30, ints);
        } else if (requestCode == 2) {
            submitComment(0, 30, ints);
        }
        // Runs for every requestCode. The third argument is true exactly when result is -1,
        // matching the tag built above.
        SayHelloManager.INSTANCE.sayHello(bigvIdList, 0, -1 == result, 0, 0, true, null);
    }

    /**
     * 创建并启动WebSocket连接，已存在时不处理
     */
    public void connect(boolean isReconnect) {
        if (webSocket != null) {
            return;
        }
        webSocket = new WebSocketClient(UserManager.getUserId(), LoginCache.getConfig().getWebSocket(), isReconnect);
        webSocket.setListener(new WebSocketListener() {
            @Override
            public void onTextMessage(final String message) {
                // Frames are parsed and shown on the UI thread, so the view is only updated from
                // there.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A malformed frame, or a null anywhere in the getSendData().getData()
                        // chain, is caught and printed. Only that frame is dropped and later
                        // frames are still handled.
                        try {
                            UserActionWebSocketBean authorizeRequest = GsonUtils.fromJson(message, UserActionWebSocketBean.class);
                            view.showUserAction(authorizeRequest.getSendData().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Only text frames reach the view; structured WebSocketMessage callbacks are ignored.
            @Override
            public void onMessage(WebSocketMessage message) {
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtils.logError("onConnectError: 连接失败   " + throwable.getMessage());
            }


            @Override
            public void onDisconnected() {
                LogUtils.logError("onDisconnected: 连接断开");
            }

            @Override
            public void onConnected() {
                LogUtils.logError("onConnected: 连接成功,链接 = " + LoginCache.getConfig().getWebSocket());
            }
        });
        webSocket.start();
    }

    /**
     * 销毁连接
     */
    public void destroy() {
        if (webSocket != null) {
            LogUtils.logError("destroyWebScoket: 销毁");
            // Both messages are queued on the client's own handler before the reference is
            // cleared, so they are still delivered after this presenter drops the client.
            webSocket.getHandler().sendEmptyMessage(1);
            webSocket.getHandler().sendEmptyMessage(2);
            // Clearing the field is what lets a later connect build a new client.
            webSocket = null;
        }
    }

    /**
     * 手动断开
     */
    public void disconnect() {
        // A stopped client is skipped. disconnect keeps the reference, so a later connect returns
        // early, and reconnect or destroy is needed to get a working connection again.
        if (webSocket != null && !webSocket.isStopped()) {
            LogUtils.logError("disConnect: 断开websocket");
            webSocket.setReconnectEnabled(false);
            webSocket.getHandler().sendEmptyMessage(1);
        }
    }

    /**
     * 重新连接
     */
    public void reconnect() {
        // Only a live client is reused; a stopped client is dropped, and connect(true) builds a new one.
        if (webSocket != null && !webSocket.isStopped()) {
            //打开重连开关并通知重连
            LogUtils.logError("disConnect: 重新连接websocket");
            webSocket.setReconnectEnabled(true);
            webSocket.getHandler().sendEmptyMessage(6);
        } else {
            // The field must be cleared first, because connect returns at once while any client is
            // held.
            webSocket = null;
            connect(true);
        }
    }
}
