/*
 * Drives the purchase flows for coin recharges, packages and noble memberships, and also routes
 * server-sent action JSON to screens. Each create*Order method parses a JSON parameter string,
 * checks that WeChat is installed when mode 2 is chosen, asks the server for an order, and hands
 * the order to payByWechat (mode 2) or payByAlipay (mode 1). Alipay outcomes, noble mode 0 and
 * noble request failures all end in handlePayResult, which posts EventBus events, refreshes the
 * coin balance and shows a result string on the PermissionView. The wxApi field is shared: each
 * WeChat path replaces it, and detachView detaches the latest one.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.vchat.mine.R;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.UpdateDecorationCenter;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ShareRes;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.share.ShareDialog;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.mine.model.CreateOrderBean;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.ui.activity.SetAuthInfoActivity;
import com.torribex.vchat.mine.view.PermissionView;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class PurchasePresenter extends BasePresenter<PermissionView> {
    /**
     * Set on the first attachView and never cleared, so it records whether this presenter instance
     * has been attached before; detachView leaves it true.
     */
    private boolean attached;
    /**
     * Holds the most recently created WeChat API handle. Every mode-2 order and every payByWechat
     * call reassigns it, and detachView detaches it.
     */
    private IWXAPI wxApi;

    /**
     * Fetches the current coin balance and writes it into the stored user data. An unsuccessful
     * result leaves the stored value unchanged.
     */
    public void refreshVcoinAmount() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMyVcoin(UserManager.getUserId(), UserManager.getUserKey())).subscribe(new RequestObserver<ApiResult<SimpleMessageBean>>(disposables) {

            @Override
            public void onNext(ApiResult<SimpleMessageBean> result) {
                if (result.isResult()) {
                    long vcoinAmount = result.getData().getVcoinAmount();
                    // Negative amounts are skipped, so only a value of zero or more overwrites the
                    // cached balance.
                    if (vcoinAmount >= 0) {
                        // The whole user object is read, updated and passed back through
                        // saveUserData, rather than only having the field set on it.
                        MyUserInfoDataBean userData = UserManager.getUserData();
                        userData.setMyVcoinAmount(vcoinAmount);
                        UserManager.saveUserData(userData);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed balance request calls showPermissionLoading and hidePermissionDialog on
                // the view and leaves the stored balance as it was.
                view.showPermissionLoading();
                view.hidePermissionDialog();
            }
        });
    }

    /**
     * Sends a payment error message to the server without using any result. The success callback
     * is empty and a failed report is only logged, so this call never touches the view.
     */
    private void reportPayError(String msg) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportPayError(UserManager.getUserId(), UserManager.getUserKey(), msg)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onNext(ApiResult apiResult) {
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtils.logError(throwable.getMessage());
            }
        });
    }

    /**
     * Returns false for a null object or one with zero entries. Every JSON entry point here uses
     * it before reading keys.
     */
    public boolean hasParams(JSONObject params) {
        return params != null && !params.isEmpty();
    }

    /**
     * Starts a recharge order. params must be a JSON object holding integer mode and configId;
     * only the presence of mode is checked, so configId must also be present for the unboxing to
     * succeed. source, sourceId and propId pass unchanged into the order request.
     */
    public void createRechargeOrder(String params, final int source, final int sourceId, final int propId) {
        JSONObject parseObject = JSON.parseObject(params);
        if (!hasParams(parseObject) || !parseObject.containsKey("mode")) {
            return;
        }
        final int mode = parseObject.getInteger("mode");
        int configId = parseObject.getInteger("configId");

        // The view is told to refresh before the WeChat check, so both the early return and the
        // request callbacks come after this call.
        view.onPermissionRefresh();
        if (mode == 2) {
            // Mode 2 is WeChat. The handle is created and registered here only to check that the
            // app is installed, and no order is requested when it is absent.
            wxApi = WXAPIFactory.createWXAPI(view.getHostActivity(), "YOUR_WECHAT_APP_ID", true); // 注册到微信
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (!wxApi.isWXAppInstalled()) {
                view.showPermissionStep(R.string.error_not_install_wechat);
                view.showPermissionLoading();
                return;
            }
        }
        RxTransforms.compose(MineApi.Singleton.getInstance().createFirstRechargeOrder(UserManager.getUserId(), UserManager.getUserKey(), mode, configId, source, sourceId, propId)).subscribe(new RequestObserver<ApiResult<CreateOrderBean>>(disposables) {

            @Override
            public void onNext(ApiResult<CreateOrderBean> order) {
                if (order.isResult()) {
                    // A successful result whose data has type 2 carries a message in its response
                    // field. That message is shown as an error instead of starting payment, and
                    // modes other than 1 and 2 get no payment step.
                    if (order.getData() != null && order.getData().getType() == 2) {
                        view.showPermissionError(order.getData().getResponse());
                    } else {
                        if (mode == 2) {
                            payByWechat(order.getData(), view);
                        } else if (mode == 1) {
                            // The arguments 1, -1, -1 send the Alipay outcome to the recharge
                            // branch of handlePayResult, which reads neither id nor extra.
                            payByAlipay(order.getData(), view, 1, -1, -1);
                        }
                    }
                } else {
                    ToastUtils.showTextToast(order.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                // showPermissionLoading runs both on completion and on failure, so the view
                // receives it however the request ends.
                view.showPermissionLoading();
            }

            @Override
            public void onFailure(Throwable throwable) {
                view.showPermissionLoading();
                view.hidePermissionDialog();
                // After the view is updated, a network failure is reported back to the server with
                // the throwable's message.
                reportPayError(throwable.getMessage());
            }
        });
    }

    /**
     * Starts a noble membership order. params must contain integers nobleId, mode, type and
     * extraId, but only mode is checked first. type is not sent to the server; it only picks the
     * open, renew or upgrade message later, in handlePayResult.
     */
    public void createNobleOrder(String params, int source) {
        JSONObject parseObject = JSON.parseObject(params);
        if (!hasParams(parseObject) || !parseObject.containsKey("mode")) {
            return;
        }
        final int nobleId = parseObject.getInteger("nobleId");
        final int mode = parseObject.getInteger("mode");
        final int type = parseObject.getInteger("type");
        int extraId = parseObject.getInteger("extraId");

        view.onPermissionRefresh();
        if (mode == 2) {
            wxApi = WXAPIFactory.createWXAPI(view.getHostActivity(), "YOUR_WECHAT_APP_ID", true); // 注册到微信
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (!wxApi.isWXAppInstalled()) {
                view.showPermissionStep(R.string.error_not_install_wechat);
                view.showPermissionLoading();
                return;
            }
        }
        RxTransforms.compose(MineApi.Singleton.getInstance().createNobleOrder(
                UserManager.getUserId(), UserManager.getUserKey(),
                nobleId, mode, source, extraId
        )).subscribe(new RequestObserver<ApiResult<CreateOrderBean>>(disposables) {
            @Override
            public void onNext(ApiResult<CreateOrderBean> order) {
                if (order.isResult()) {
                    if (order.getData() != null && order.getData().getType() == 2) {
                        view.showPermissionError(order.getData().getResponse());
                    } else {
                        if (mode == 2) {
                            payByWechat(order.getData(), view);
                        } else if (mode == 1) {
                            // The values are reordered into handlePayResult's (type, id, extra): 2
                            // selects the noble branch, the JSON type becomes id, and nobleId
                            // becomes extra.
                            payByAlipay(order.getData(), view, 2, type, nobleId);
                        } else if (mode == 0) {
                            // Mode 0 needs no external payment, so the order is treated as an
                            // immediate success. For example, nobleId 4 with type 1 becomes
                            // handlePayResult(2, 1, 1, 4), which stores noble id 4 and shows the
                            // open-success string; the view is then reset.
                            handlePayResult(2, type, 1, nobleId);
                            view.onPermissionReset();
                        }
                    }
                } else if (order.getErrCode() == 601) {
                    view.showPermissionNotice(order.getErrMsg());
                } else {
                    view.showPermissionTip(order.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                view.showPermissionLoading();
                // Unlike the recharge and package paths, a failed noble request also shows the
                // noble failure string, through handlePayResult with status 3.
                handlePayResult(2, type, 3, nobleId);
                reportPayError(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                view.showPermissionLoading();
            }
        });
    }

    /**
     * Starts a package order. params must contain integers mode and packageId; an optional propId
     * defaults to 0. The result is handled the same way as in createRechargeOrder.
     */
    public void createPackageOrder(String params, int source) {
        JSONObject parseObject = JSON.parseObject(params);
        if (!hasParams(parseObject) || !parseObject.containsKey("mode")) {
            return;
        }
        final int mode = parseObject.getInteger("mode");
        int packageId = parseObject.getInteger("packageId");
        // A sourceId in the JSON replaces the caller's source argument.
        if (parseObject.containsKey("sourceId")) {
            source = parseObject.getInteger("sourceId");
        }
        int propId = 0;
        if (parseObject.containsKey("propId")) {
            propId = parseObject.getInteger("propId");
        }
        view.onPermissionRefresh();
        if (mode == 2) {
            wxApi = WXAPIFactory.createWXAPI(view.getHostActivity(), "YOUR_WECHAT_APP_ID", true); // 注册到微信
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (!wxApi.isWXAppInstalled()) {
                view.showPermissionStep(R.string.error_not_install_wechat);
                view.showPermissionLoading();
                return;
            }
        }
        RxTransforms.compose(MineApi.Singleton.getInstance().createOrder(UserManager.getUserId(), UserManager.getUserKey(), packageId, mode, source, propId)).subscribe(new RequestObserver<ApiResult<CreateOrderBean>>(disposables) {
            @Override
            public void onNext(ApiResult<CreateOrderBean> order) {
                if (order.isResult()) {
                    if (order.getData() != null && order.getData().getType() == 2) {
                        view.showPermissionError(order.getData().getResponse());
                    } else {
                        if (mode == 2) {
                            payByWechat(order.getData(), view);
                        } else if (mode == 1) {
                            payByAlipay(order.getData(), view, 1, -1, -1);
                        }
                    }
                } else {
                    ToastUtils.showTextToast(order.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                view.showPermissionLoading();
            }

            @Override
            public void onFailure(Throwable throwable) {
                view.showPermissionLoading();
                view.hidePermissionDialog();
                reportPayError(throwable.getMessage());
            }
        });
    }

    /**
     * Routes a server action JSON to a dialog, a view callback or a screen, chosen by its integer
     * view field. actionJson must parse to an object that has view, while param may be absent for
     * cases that don't read it. An isEdit of -1 blocks cases 1 to 3, and view values without a
     * case, such as 10, do nothing.
     */
    public void handleJump(FragmentActivity activity, String backgroundImg, int isEdit, String actionJson) {
        JSONObject jsonObject = JSON.parseObject(actionJson);
        int viewType = jsonObject.getInteger("view");
        JSONObject param = jsonObject.getJSONObject("param");
        switch (viewType) {
            case 1:
                // Case 1 opens a user dialog. isBigv defaults to 1 here, so without that key the
                // user bean gets flag 0; only an isBigv of 2 yields flag 1. The dialog's own role
                // is BIGV or USER, taken from the current user.
                if (hasParams(param) && isEdit != -1 && param.containsKey("userid")) {
                    int isBigv = 1;
                    if (param.containsKey("isBigv")) {
                        isBigv = param.getIntValue("isBigv");
                    }
                    NewUserDialog.newInstanceDefault(activity.getSupportFragmentManager(),
                            new DynamicUserBean(param.getInteger("userid"), isBigv == 2 ? 1 : 0),
                            UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER,
                            NewUserDialog.Role.USER, 2);
                }
                break;
            case 2:
                if (hasParams(param) && isEdit != -1 && param.containsKey("userid")) {
                    // Case 2 defaults isBigv to 2, the opposite of case 1, so a missing key yields
                    // flag 1 before navigating to that user's home.
                    int isBigv = 2;
                    if (param.containsKey("isBigv")) {
                        isBigv = param.getIntValue("isBigv");
                    }
                    UserHomeNavigator.Companion.navigateToUserHome(new DynamicUserBean(param.getInteger("userid"), isBigv == 2 ? 1 : 0));
                }
                break;
            case 3:
                // Cases 3 and 4 pass the raw param object to the view, and case 5 needs no param
                // at all.
                if (hasParams(param) && isEdit != -1) {
                    view.showPermissionConfig(param);
                }
                break;
            case 4:
                if (hasParams(param)) {
                    view.showPermissionData(param);
                }
                break;
            case 5:
                view.requestPermission();
                break;
            case 6:
                // Case 6 does nothing when UserManager.isBigv() is true. Other users go to the
                // audit page while IsCelebrityReviewing is 1, and to the intro screen otherwise.
                if (!UserManager.isBigv()) {
                    if (UserManager.getUserData().getIsCelebrityReviewing() == 1) {
                        ARouter.getInstance().build("/mine/CommonWebActivity").withString("title", "正在审核").withString("url", AppUrls.getUserAuditUrl()).navigation();
                    } else {
                        ARouter.getInstance().build("/mine/SetAuthInfoIntroActivity").navigation();
                    }
                }
                break;
            case 7:
                if (hasParams(param)) {
                    // nobleId falls back to 0 when param lacks it, and the screen opens only when
                    // param has entries.
                    int nobleId = 0;
                    if (hasParams(param) && param.containsKey("nobleId")) {
                        nobleId = param.getInteger("nobleId");
                    }
                    ARouter.getInstance().build("/mine/NobilityActivity").withInt("nobleId", nobleId)
                            .navigation(activity);
                }
                break;
            case 8: {
                ARouter.getInstance()
                        .build("/mine/MineBackPackActivity")
                        .navigation(activity);
            }
            break;
            case 9:
                // 广场
                if (UserManager.isBigv()) {
                    // The square is opened only when UserManager.isBigv() is true. CLEAR_TOP
                    // combined with SINGLE_TOP brings an existing MainActivity in the task to the
                    // front and clears the activities above it, instead of stacking a new
                    // instance.
                    ARouter.getInstance().build("/home/MainActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .withBoolean("isSquareFragment", true)
                            .navigation(activity);
                }
                break;
            case 12:
                ARouter.getInstance().build("/dynamic/EditDynamicActivity").navigation(activity);
                break;
            case 14:
                // Case 14 starts the auth screen with 2 and the user's becomeBigvType, then resets
                // the view.
                SetAuthInfoActivity.start(activity, 2, UserManager.getUserData().getBecomeBigvType());
                view.onPermissionReset();
                break;
            case 15:
                ARouter.getInstance().build("/home/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withBoolean("isToDynamic", true)
                        .navigation(activity);
                break;
            case 16:
                ARouter.getInstance().build("/home/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withBoolean("isToMessage", true)
                        .navigation(activity);
                break;
            case 17:
                ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getRechargeUrl())
                        .withString("title", "充值").withInt("incomeType", 3)
                        .navigation(activity);
                break;
            case 100:
                if (hasParams(param)) {
                    // Case 100 treats param's url as a path appended to the resolved base URL. The
                    // value must be a string, because it is cast before the concatenation.
                    ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.resolveBaseUrl() + (String) param.get("url"))
                            .navigation(activity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The first attach only records that it happened. Every later attach of this instance calls
     * onPermissionDenied on the newly attached view.
     */
    @Override
    public void attachView(PermissionView view) {
        super.attachView(view);
        if (attached) {
            view.onPermissionDenied();
        } else {
            attached = true;
        }
    }

    /**
     * Runs the Alipay client for an order that already exists. payV2 is synchronous, so it runs on
     * the io scheduler, and the status is handled on the main thread, where the view is touched.
     * type, id and extra pass unchanged to handlePayResult.
     */
    public void payByAlipay(CreateOrderBean order, final PermissionView permissionView, final int type, final int id, final int extra) {
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
                String response = order.getResponse();
                PayTask alipay = new PayTask(permissionView.getHostActivity());
                Map<String, String> result = alipay.payV2(response, true);
                // Only resultStatus is read from the result map; it is emitted as-is for the
                // main-thread observer to classify.
                String resultStatus = result.get("resultStatus");
                emitter.onNext(resultStatus);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            }

            @Override
            public void onNext(String resultStatus) {
                // 9000 maps to status 1 (success) and 6001 to status 2 (cancel). Any other status,
                // or a thrown error, counts as failure (3). Only success calls onPermissionGranted.
                if (TextUtils.equals(resultStatus, "9000")) {
                    handlePayResult(type, id, 1, extra);
                    permissionView.onPermissionGranted();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    handlePayResult(type, id, 2, extra);
                } else {
                    handlePayResult(type, id, 3, extra);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logError("onError " + e.getMessage());
                // An exception from the SDK call counts as failure status 3 and is also reported
                // to the server.
                handlePayResult(type, id, 3, extra);
                reportPayError(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds a WeChat PayReq from the server order fields and sends it through a handle registered
     * with the order's own app id, which replaces wxApi. This method only dispatches the request
     * and never calls handlePayResult.
     */
    public void payByWechat(CreateOrderBean order, PermissionView permissionView) {
        PayReq weChatPayReq = new PayReq();
        weChatPayReq.appId = order.getAppId();
        weChatPayReq.partnerId = order.getPartnerId();
        weChatPayReq.prepayId = order.getPrepayId();
        weChatPayReq.packageValue = order.getPackageX();
        weChatPayReq.nonceStr = order.getNonceStr();
        // PayReq holds the timestamp as a String, so the order value is converted with
        // String.valueOf.
        weChatPayReq.timeStamp = String.valueOf(order.getTimeStamp());
        weChatPayReq.sign = order.getSign();

        wxApi = WXAPIFactory.createWXAPI(permissionView.getHostActivity(), order.getAppId(), true); // 注册到微信
        wxApi.registerApp(order.getAppId());
        wxApi.sendReq(weChatPayReq);
    }

    /**
     * Reports a statistic for recentMsgId. When agoraMsgId is 1 the params are {1, evaluateType};
     * otherwise they are just {agoraMsgId}, so (7, 3, 5) sends [3]. otherId is always {0}, the
     * result is ignored, and failures are only logged.
     */
    public void submitStat(int recentMsgId, int agoraMsgId, int evaluateType) {
        Integer[] reportParam;
        Integer[] otherId;
        if (agoraMsgId == 1) {
            reportParam = new Integer[] {agoraMsgId, evaluateType};
            otherId = new Integer[] {0};
        } else {
            reportParam = new Integer[] {agoraMsgId};
            otherId = new Integer[] {0};
        }
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(
                UserManager.getUserId(), UserManager.getUserKey(), recentMsgId, reportParam, otherId, 23, 2))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onNext(ApiResult apiResult) {
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtils.logError(throwable.getMessage());
                    }
                });
    }

    public void showBindDialog() {
        // Posts ShowBindDialogEvent through EventBus and leaves showing the dialog to whichever
        // subscriber handles that event.
        EventBus.getDefault().post(new EmptyEvent.ShowBindDialogEvent());
    }

    public void showShareDialog(FragmentManager fragmentManager, String shareType, ShareRes shareRes) {
        ShareDialog.newInstance(fragmentManager, true, shareType, 0, 0, shareRes);
    }

    /**
     * Turns a payment outcome into side effects and a message. For type 2, a noble purchase, extra
     * is the noble id and id picks the open (1), renew (2) or upgrade (3) text. Any other type is
     * a recharge, where id and extra are not read. Any exception thrown inside is caught and
     * logged.
     */
    public void handlePayResult(int type, int id, int status, int extra) {
        //1 表示支付成功    2 表示支付取消   其他表示 支付失败
        try {
            if (type == 2) {
                if (status == 1) {
                    // 开通成功
                    UserManager.getUserData().setNobleId(extra);
                    EventBus.getDefault().post(new EmptyEvent.BuyNobleSuccessEvent());
                    // refreshVcoinAmount runs asynchronously after both events are posted, so the
                    // saved balance changes only when that request returns.
                    EventBus.getDefault().post(new UpdateDecorationCenter());
                    // 更新vcoin数量
                    refreshVcoinAmount();
                    // An id outside 1 to 3 still applies all the success effects but shows no
                    // message.
                    if (id == 1) {
                        view.showPermissionStep(R.string.str_open_success);
                    } else if (id == 2) {
                        view.showPermissionStep(R.string.str_renew_success);
                    } else if (id == 3) {
                        view.showPermissionStep(R.string.str_upgrade_success);
                    }
                    com.torribex.vchat.middleware.util.LogUtils.logTagged("vchat_buy_noble", String.valueOf(extra));
                } else if (status == 2) {
                    view.showPermissionStep(R.string.str_open_cancel);
                } else {
                    view.showPermissionStep(R.string.str_open_fail);
                }
            } else {
                // A successful recharge refreshes the balance and posts
                // MysticalPairPaySuccessEvent, while cancel and failure only pick a different
                // message.
                if (status == 1) {
                    refreshVcoinAmount();
                    // 秘密配充值
                    EventBus.getDefault().post(new EmptyEvent.MysticalPairPaySuccessEvent());
                    view.showPermissionStep(R.string.recharge_success);
                } else if (status == 2) {
                    view.showPermissionStep(R.string.recharge_cancel);
                } else {
                    view.showPermissionStep(R.string.recharge_fail);
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Only the most recent WeChat handle is detached, because wxApi keeps just the last one
        // created.
        if (null != wxApi) {
            wxApi.detach();
        }
    }
}
