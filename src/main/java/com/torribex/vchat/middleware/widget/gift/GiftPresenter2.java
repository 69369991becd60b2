/*
 * Issues the gift-related server calls for a GiftView2 and turns each reply into view callbacks.
 * Every request goes through RxTransforms.compose with the user id and key from UserManager. Most
 * calls subscribe with the presenter's shared disposables, while logGiftStatistics and pushGift
 * each use a new CompositeDisposable. loadGifts maps its three inputs to a gift type through
 * resolveGiftType before fetching the list. loadVcoinBalance also writes a non-negative balance
 * back into the stored user data, and pushGift posts a successful push on the EventBus before
 * telling the view.
 */
package com.torribex.vchat.middleware.widget.gift;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftResponse;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.PrefsHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *  Presenter that loads gift lists, gift config and the vcoin balance, and sends gifts.
 * </pre>
 */
public class GiftPresenter2 extends BasePresenter<GiftView2> {

    /**
     * Arguments go to resolveGiftType in the same order, so params is the type, params1 the flag
     * and b the corner key.
     */
    public void loadGifts(int params, int params1, boolean b) {
        loadGiftsByType(resolveGiftType(params, params1, b));
    }

    public void loadGiftConfig() {
        // The backpack reply's data goes to the view as is, without checking isResult; a failed
        // request goes to onGiftConfigLoadFailed, and neither reaches a null view.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMyBackpackList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<GiftResponse>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) view.onGiftConfigLoadFailed();
                    }

                    @Override
                    public void onSuccess(GiftResponse response) {
                        if (view != null) view.onGiftConfigLoaded(response.getData());
                    }
                });
    }

    public void loadVcoinBalance() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMyVcoin(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<SimpleMessageBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onVcoinBalanceLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(ApiResult<SimpleMessageBean> result) {
                        // A reply with isResult false reports nothing to the view.
                        if (result.isResult()) {
                            long vcoins = result.getData().getVcoinAmount();
                            // Only a non-negative balance is copied into the cached user data and
                            // saved, but the view gets the value either way: -1 reaches
                            // onVcoinBalanceLoaded and leaves the stored amount unchanged.
                            if (vcoins >= 0) {
                                MyUserInfoDataBean userInfoDataBean = UserManager.getUserData();
                                userInfoDataBean.setMyVcoinAmount(vcoins);
                                UserManager.saveUserData(userInfoDataBean);
                            }
                            view.onVcoinBalanceLoaded(vcoins);
                        }
                    }
                });
    }

    public void sendGift(int giftId) {
        // Sends the gift id through changeNobleStatus with the fixed argument 4; a failed request
        // gets no view callback.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNobleStatus(UserManager.getUserId(), UserManager.getUserKey(), 4, giftId))
                .subscribe(new RequestObserver<ApiResult<String>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(ApiResult<String> result) {
                        if (result.isResult()) {
                            // The preference under these keys gates a one-time tip: when it reads
                            // true it is written back as false before the tip is shown, so later
                            // successes skip showFirstSendTip.
                            if (PrefsHelper.getBoolean(SdkInitializer.getContext(),
                                    "LAST_TIME_SEND_GIFT_BIGV", "LAST_TIME_SEND_GIFT_IS_ANONYMOUS", true, true)) {
                                PrefsHelper.putBoolean(SdkInitializer.getContext(),
                                        "LAST_TIME_SEND_GIFT_BIGV", "LAST_TIME_SEND_GIFT_IS_ANONYMOUS", false, true);
                                view.showFirstSendTip(result.getData());
                            }
                            view.onSendGiftSuccess(giftId);
                        } else {
                            // A rejected request shows the server message and does not call
                            // onSendGiftSuccess.
                            view.showError(result.getErrMsg());
                        }
                    }
                });
    }

    public void logGiftStatistics() {
        // Single-element arrays holding 3 and 0 are sent as the id and amount lists; a failure is
        // only logged and a success is ignored.
        Integer[] amount = {0};
        Integer[] giftIds = {3};
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(), 0,
                giftIds, amount, 16, 2))
                .subscribe(new RequestObserver<ApiResult>(new io.reactivex.disposables.CompositeDisposable()) {
                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.logError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                    }
                });
    }

    /**
     * The gift id and vcoin price come from giftBean, which must be non-null; pushType is not
     * sent, but the callback captures it and stamps it onto the response.
     */
    public void pushGift(final int pushType, GiftBean giftBean, int countSingle, Integer[] userIds, int giftType, int dynamicGiftType,
                         int giftCount, int giftSourceId, int liveState, int peopleCount, Integer[] comboTimes, int isShortVideoGlobal) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().pushGift(
                        UserManager.getUserId(), UserManager.getUserKey(), giftBean.getId(), countSingle, userIds,
                        giftType, giftCount, dynamicGiftType, giftSourceId, liveState, peopleCount, comboTimes, giftBean.getVcoin(),
                        isShortVideoGlobal))
                .subscribe(new RequestObserver<ApiResult<PushGiftResponse>>(new io.reactivex.disposables.CompositeDisposable()) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) view.onPushGiftFailed();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(ApiResult<PushGiftResponse> result) {
                        if (result.isResult()) {
                            PushGiftResponse data = result.getData();
                            // The response gets the local user's bigv state (1 or 0) and the
                            // caller's pushType before it is posted, so PushGiftEvent subscribers
                            // and onGiftPushed both see these fields.
                            data.setIsBigv(UserManager.isBigv() ? 1 : 0);
                            data.setPushType(pushType);
                            EventBus.getDefault().post(new PushGiftEvent(data));
                            OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.giftSend);
                            com.torribex.vchat.middleware.util.LogUtils.logMessage("vchat_send_gift");
                            if (view != null) view.onGiftPushed(data);
                        } else {
                            // Every rejected push first gets onPushGiftFailed; then code 601 goes
                            // to showPushGiftError, 703 to showError then onPushGiftDenied, 900
                            // adds nothing, and any other code goes to showError.
                            if (view != null) view.onPushGiftFailed();
                            if (result.getErrCode() == 601) {
                                if (view != null) view.showPushGiftError(result.getErrMsg());
                            } else if (result.getErrCode() == 900) {
                            } else if (result.getErrCode() == 703) {
                                if (view != null) {
                                    view.showError(result.getErrMsg());
                                    view.onPushGiftDenied();
                                }
                            } else {
                                if (view != null) view.showError(result.getErrMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order, so type 10 beats any flag and flags 1 to 5 beat type 1: (10, 1,
     * x) gives 8, (1, 2, x) gives 3, (1, 0, false) gives 6, (1, 0, true) gives 7, (2, 0, x) gives
     * 1.
     */
    public int resolveGiftType(int type, int flag, boolean cornerKey) {
        int giftType;
        if (type == 10) {
            giftType = 8;
        } else if (flag == 1) {
            giftType = 2;
        } else if (flag == 2) {
            giftType = 3;
        } else if (flag == 4) {
            giftType = 4;
        } else if (flag == 3 || flag == 5) {
            giftType = 5;
        } else if (type == 1) {
            if (!cornerKey)
                giftType = 6;
            else
                giftType = 7;
        } else {
            giftType = 1;
        }
        return giftType;
    }

    private void loadGiftsByType(int giftType) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getGiftList(UserManager.getUserId(), UserManager.getUserKey(), giftType))
                .subscribe(new RequestObserver<GiftResponse>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        // A failed request passes an empty message, while a reply with isResult
                        // false passes the server's message; a null view gets neither.
                        if (view != null) view.onGiftListLoadFailed("");
                    }

                    @Override
                    public void onSuccess(GiftResponse giftResponse) {
                        if (view != null) {
                            if (giftResponse.isResult()) view.onGiftListLoaded(giftResponse.getData());
                            else view.onGiftListLoadFailed(giftResponse.getErrMsg());
                        }
                    }
                });
    }
}
