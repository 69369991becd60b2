/*
 * Drives a self-repeating hourly task notice plus a handful of one-off requests, some of which
 * report to a RewardView. loadData starts the loop: noticeTaskAndSchedule fires the request and
 * then posts a delayed message to a lazily created DelayHandler. That handler's handleMessage
 * calls noticeTaskAndSchedule again, so the notice repeats every hour until detachView clears the
 * handler's queue. The handler reaches the presenter through a weak reference and the message id
 * refreshWhat. The remaining methods each subscribe once with an observer given the shared
 * disposables, and updateUserIp also persists a server-given time that gates its next call.
 */
package com.torribex.vchat.home.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.agora.model.MyFaceBeauty;
import com.torribex.vchat.agora.utils.SpUtils;
import com.torribex.vchat.home.view.RewardView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.model.ConfigData;
import com.torribex.vchat.middleware.model.DailyBean;
import com.torribex.vchat.middleware.model.PopActivityBean;
import com.torribex.vchat.middleware.model.UpdateUserIpBean;
import com.torribex.vchat.middleware.model.gift.UserReturnReward;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Home-level work: an hourly task notice driven by a Handler, beauty config sync for bigv users,
 * return rewards, pop activity, the daily sign week and a throttled IP update.
 */
public class MainPresenter extends BasePresenter<RewardView> {

    /**
     * This is the message id for the hourly notice. It must not be 0, because
     * removeHandlerMessages treats 0 as "remove everything".
     */
    private final int refreshWhat = 1;
    /**
     * Null until the first scheduleMessage call, which removeHandlerMessages tolerates; after that
     * it is kept for the presenter's lifetime.
     */
    private DelayHandler handler;

    /**
     * A messageId of 0 clears every pending message and callback, while any other id removes only
     * messages with that what. Before the handler exists this does nothing.
     */
    private void removeHandlerMessages(int messageId) {
        if (handler != null) {
            if (messageId == 0) {
                handler.removeCallbacksAndMessages(null);
            } else {
                handler.removeMessages(messageId);
            }
        }
    }

    /**
     * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that first
     * calls scheduleMessage, and that thread must have one.
     */
    private class DelayHandler extends Handler {

        private WeakReference<MainPresenter> presenter;

        public DelayHandler(MainPresenter presenter) {
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // If the presenter has already been collected, the message is dropped and the loop
            // ends, since no new message is posted.
            MainPresenter presenter = this.presenter.get();
            if (presenter != null) {
                if (msg.what == refreshWhat) {
                    presenter.noticeTaskAndSchedule();
                }
            }
        }
    }

    /**
     * The next run (3600 * 1000 = 3,600,000 ms, one hour) is scheduled right after subscribing,
     * not on completion. The hourly cadence therefore holds whether the request succeeds, fails or
     * is still pending.
     */
    private void noticeTaskAndSchedule() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().noticeTaskSuccess(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onNext(@NonNull ApiResult apiResult) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
        scheduleMessage(refreshWhat, 3600 * 1000, null);
    }

    private void scheduleMessage(int messageId, long delay, Object param) {
        if (handler == null) {
            handler = new DelayHandler(this);
        }
        // Removing pending messages with the same id first keeps at most one loop alive, so
        // calling loadData twice reschedules rather than doubling the notices.
        removeHandlerMessages(messageId);
        if (param != null) {
            Message message = handler.obtainMessage();
            message.what = messageId;
            message.obj = param;
            handler.sendMessageDelayed(message, delay);
        } else {
            handler.sendEmptyMessageDelayed(messageId, delay);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing all messages after the base detach stops the hourly loop; otherwise the handler
        // would keep sending notices after the view is gone.
        removeHandlerMessages(0);
    }

    /**
     * 获取大V美颜配置
     */
    public void loadFacialConfig() {
        // cfgData arrives as Base64 text. It is decoded with DEFAULT flags, read as UTF-8 JSON,
        // parsed into MyFaceBeauty, and stored under the fu_param_sp file and fu_param_key key.
        // Failures are only logged, and the view is not told.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getFacialConfig(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<ConfigData>>(disposables) {
                    @Override
                    public void onNext(@NonNull ApiResult<ConfigData> result) {
                        if (result.isResult() && result.getData() != null) {
                            String base64Config = result.getData().getCfgData();
                            byte[] configBytes = Base64.decode(base64Config, Base64.DEFAULT);
                            String param = new String(configBytes, StandardCharsets.UTF_8);
                            LogUtils.logInfo("getFacialData success: " + param);

                            MyFaceBeauty faceBeauty = GsonUtils.fromJson(param, MyFaceBeauty.class);
                            SpUtils.saveObject(SdkInitializer.getContext(),
                                    "fu_param_sp",
                                    "fu_param_key",
                                    faceBeauty);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.logError("getFacialData failed: " + e.getMessage());
                    }
                });
    }

    /**
     * 获取返现奖励列表
     */
    public void loadReturnRewards() {
        // Only a transport error reaches showRewardError; a failure flag or null data leaves the
        // view untouched.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getUserReturnReward(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<List<UserReturnReward>>>(disposables) {
                    @Override
                    public void onNext(@NonNull ApiResult<List<UserReturnReward>> result) {
                        if (result.isResult() && result.getData() != null) {
                            view.showRewards(result.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showRewardError();
                    }
                });
    }

    /**
     * 获取每日签到
     */
    public void loadDailySign() {
        // Unlike loadReturnRewards, a failure flag or null data also ends in showDailySignError,
        // so every response or error reaches the view.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getDailySignList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<DailyBean>>(disposables) {
                    @Override
                    public void onNext(@NonNull ApiResult<DailyBean> result) {
                        if (result.isResult() && result.getData() != null) {
                            view.showDailySign(result.getData());
                        } else {
                            view.showDailySignError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showDailySignError();
                    }
                });
    }

    /**
     * 获取弹框活动
     */
    public void loadPopActivity() {
        // Any non-success result and any error both map to showRewardEmpty. On success, getData is
        // passed as is, null included.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getPopActivity(UserManager.getUserId(), UserManager.getUserKey(),0))
            .subscribe(new RequestObserver<ApiResult<PopActivityBean>>(disposables) {
                @Override
                public void onNext(@NonNull ApiResult<PopActivityBean> popActivityBeanApiResult) {
                    if (popActivityBeanApiResult.isResult()) {
                        view.showPopActivity(popActivityBeanApiResult.getData());
                    } else {
                        view.showRewardEmpty();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    view.showRewardEmpty();
                }
            });
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Facial config is fetched only for bigv users, but the hourly notice loop starts for
        // everyone.
        if (UserManager.isBigv()) {
            loadFacialConfig();
        }
        noticeTaskAndSchedule();
    }

    /**
     * 更新用户ip，未到保存的时间则跳过
     */
    public void updateUserIp(Context context) {
        // The stored value is a time in seconds before which no update is sent. It defaults to 0,
        // so the first call always goes through.
        long time = PrefsHelper.getLong(context, "UPDATE_USER_IP", "UPDATE_USER_IP_KEY",0L, true);
        // Compares current epoch seconds with the stored value. With 1500 stored and now at 1200,
        // the call returns early; at 1500 or later it proceeds.
        if (Calendar.getInstance().getTimeInMillis() / 1000 < time) {
            return;
        }

        RxTransforms.compose(VChatApi.ApiHolder.getInstance().updateUserIp(UserManager.getUserId(),UserManager.getUserKey()))
            .subscribe(new RequestObserver<ApiResult<UpdateUserIpBean>>(disposables) {
                @Override
                public void onNext(@NonNull ApiResult<UpdateUserIpBean> result) {
                    if (result.isResult()) {
                        // Only a successful response moves the gate forward, to the time the
                        // server returns, so after a failure or error the next call tries again.
                        PrefsHelper.putLong(context, "UPDATE_USER_IP", "UPDATE_USER_IP_KEY", result.getData().getTime(), true);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }
            });
    }

    /**
     * 上传美颜数据
     */
    public void uploadFacialData(String data) {
        LogUtils.logInfo("data: " + data);
        // Subscribed directly rather than through RxTransforms.compose, so callbacks run on
        // whatever scheduler the API observable itself uses, which the thread-name logs reveal.
        // The result is only logged.
        VChatApi.ApiHolder.getInstance().updateFacialConfig(UserManager.getUserId(), UserManager.getUserKey(), data)
                .subscribe(new RequestObserver<ApiResult<Object>>(disposables) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        LogUtils.logInfo("thread: " + Thread.currentThread().getName());
                    }

                    @Override
                    public void onNext(@NonNull ApiResult<Object> result) {
                        LogUtils.logInfo("thread: " + Thread.currentThread().getName());
                        LogUtils.logInfo("uploadFacialData result: " + result.isResult() + ", msg: " + result.getErrMsg());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.logError("uploadFacialData failed: " + e.getMessage());
                    }
                });
    }

    public void release() {

    }
}
