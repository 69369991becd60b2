/*
 * Runs the red packet requests for one view: reading a packet's details, reading the outcome of a
 * claim, claiming a packet, sending a packet message and reporting. Each method makes one request
 * with the current user's id and key and maps the outcome to a view callback. In the first three
 * methods a transport failure shows the network-unavailable toast and a refusal shows the server's
 * message as a toast. After either toast, a fallback view callback resets the display. The last
 * two methods report errors through showLookRedPacketError instead of toasts.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.RedPacketApi;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.redpacket.LookRedPacketBean;
import com.torribex.vchat.middleware.model.redpacket.LookRedPacketResultBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.view.LookRedPacketView;

public class RedPacketPresenter2 extends BasePresenter<LookRedPacketView> {

    /***
     *  查看红包信息
     * @param key
     */
    public void lookRedPacket(int count, int key) {
        // count and key are forwarded as given. After either toast, onLookRedPacketEmpty tells the
        // view that no packet data is coming.
        RxTransforms.compose(RedPacketApi.Holder
                .getInstance().lookRedPacket(UserManager.getUserId(), UserManager.getUserKey(), count, key))
                .subscribe(new RequestObserver<ApiResult<LookRedPacketBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                        view.onLookRedPacketEmpty();
                    }

                    @Override
                    public void onSuccess(ApiResult<LookRedPacketBean> bean) {
                        if (bean.isResult()) {
                            view.onLookRedPacketData(bean.getData());
                        } else {
                            ToastUtils.showTextToast(bean.getErrMsg());
                            view.onLookRedPacketEmpty();
                        }
                    }
                });
    }

    /***
     *  动态红包领取结果
     * @param count
     */
    public void lookRedPacketResult(int count) {
        // Follows the same pattern as lookRedPacket. Both kinds of failure end in
        // onLookRedPacketDone, while success passes only getData to the view.
        RxTransforms.compose(RedPacketApi.Holder
                .getInstance().lookRedPacketResult(UserManager.getUserId(), UserManager.getUserKey(), count))
                .subscribe(new RequestObserver<ApiResult<LookRedPacketResultBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                        view.onLookRedPacketDone();
                    }

                    @Override
                    public void onSuccess(ApiResult<LookRedPacketResultBean> bean) {
                        if (bean.isResult()) {
                            view.onLookRedPacketResult(bean.getData());
                        } else {
                            ToastUtils.showTextToast(bean.getErrMsg());
                            view.onLookRedPacketDone();
                        }
                    }
                });
    }

    /****
     *  领取红包 请求接口
     * @param redPacketId
     * @param key
     */
    public void receiveRedPacket(int redPacketId, int key) {
        // The request takes key before redPacketId, the reverse of this method's parameter order.
        // Success calls onLookRedPacketRetry, and both kinds of failure call
        // onLookRedPacketRefresh.
        RxTransforms.compose(RedPacketApi.Holder
                .getInstance().getRedPacket(UserManager.getUserId(), UserManager.getUserKey(), key, redPacketId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                        view.onLookRedPacketRefresh();
                    }

                    @Override
                    public void onSuccess(ApiResult bean) {
                        if (bean.isResult()) {
                            view.onLookRedPacketRetry();
                        } else {
                            ToastUtils.showTextToast(bean.getErrMsg());
                            view.onLookRedPacketRefresh();
                        }
                    }
                });
    }

    /***
     *  发送红包信息
     * @param liveRoomId
     * @param propsId
     */
    public void sendRedPacketMessage(int liveRoomId, int propsId) {
        // Uses VChatApi rather than the room LiveApi. A fixed 1 sits between liveRoomId and
        // propsId in the call.
        RxTransforms.compose(VChatApi.ApiHolder
                .getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), liveRoomId, 1, propsId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showLookRedPacketError("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            view.onLookRedPacketLoaded();
                        }
                        view.showLookRedPacketError(result.getErrMsg());
                    }
                });
    }

    public void reportRedPacket(int giftId, int type) {
        // Names the room module's LiveApi in full because this file imports no LiveApi. giftId and
        // type are forwarded after the credentials.
        RxTransforms.compose(com.torribex.vchat.room.api.LiveApi.Holder
                .getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), giftId, type))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showLookRedPacketError("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            view.onLookRedPacketStart();
                        } else {
                            // Error code 770 also turns the view's state off with
                            // setLookRedPacketState(false) before the message is shown. Any other
                            // code only shows the message.
                            if (result.getErrCode() == 770) {
                                view.setLookRedPacketState(false);
                            }
                            view.showLookRedPacketError(result.getErrMsg());
                        }
                    }
                });
    }
}
