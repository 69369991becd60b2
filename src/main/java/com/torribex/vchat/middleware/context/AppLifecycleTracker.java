/*
 * Counts started activities to tell when the app comes to the foreground or goes to the
 * background, and reacts to each change. When the count reaches 1 it re-enters a pending video
 * call, rejoins the IM group, checks for a new version at most once a day, refreshes the user IP
 * when due, reports online and posts AppBackGroundActivityEvent(true). When the count falls to 0
 * it dismisses the widget, posts the event with false, removes the float window and reports
 * offline. The per-activity callbacks manage float views and close the login screen. Activity
 * classes are compared with target classes that ARouter services supply when the instance is
 * built.
 */
package com.torribex.vchat.middleware.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.arouter.ClassService;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.FloatViewManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.AppBackGroundActivityEvent;
import com.torribex.vchat.middleware.model.UpdateUserIpBean;
import com.torribex.vchat.middleware.model.login.CheckVersionRes;
import com.torribex.vchat.middleware.widget.WidgetManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * These services are looked up through ARouter when the instance is constructed, so ARouter
     * must already be initialized before getInstance is first called.
     */
    private ClassService mainService = (ClassService) ARouter.getInstance().build("/home/MainClassService").navigation();
    private ClassService loginService = (ClassService) ARouter.getInstance().build("/login/LoginCommonService").navigation();
    private ClassService launchService = (ClassService) ARouter.getInstance().build("/login/LaunchActivityServiceIml").navigation();
    private static AppLifecycleTracker instance;

    public static AppLifecycleTracker getInstance() {
        if (instance == null)
            instance = new AppLifecycleTracker();
        return instance;
    }

    /**
     * 上报在线/离线状态
     */
    private void reportOnlineStatus(Context context, boolean isBackground) {
        // Nothing is reported while the IM connection is down, so a change of state during that
        // time is never sent.
        if (!UserManager.isImConnected()) return;
        // Sends 1 when entering the foreground and 0 when going to the background.
        int type = 1;
        if (isBackground)
            type = 0;
        // Both callbacks ignore the response, and the new CompositeDisposable is not kept, so this
        // request is never cancelled.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getClientHome(UserManager.getUserId(), UserManager.getUserKey(), type)).subscribe(new RequestObserver<ApiResult>(new io.reactivex.disposables.CompositeDisposable()) {
            @Override
            public void onSuccess(ApiResult data) {

            }

            @Override
            public void onFailure(Throwable e) {
            }

        });
    }


    private void checkVersion(final Activity activity) {
        // The launch screen never triggers a version check.
        if (activity.getClass() == launchService.getTargetClass()) return;
        // Holds the time of the last successful check in milliseconds; the default of 0 makes the
        // first check always run.
        long time2 = PrefsHelper.getLong(activity, "CHECK_VERSION_TIME", "CHECK_VERSION_TIME_KEY", 0L, false);
        long nowTime = Calendar.getInstance().getTimeInMillis();
        //判断 时间差是否大于24小时 如果大于24小时那么 刷一下检查版本
        if (nowTime - time2 > 24 * 60 * 60 * 1000) {
            VersionManager.getInstance().checkVersion(2, new VersionManager.UpdateCallback() {
                @Override
                public void onError(String message) {
                    ToastUtils.showTextToast(message);
                }

                @Override
                public void onSuccess(CheckVersionRes checkVersionRes) {
                    PrefsHelper.putLong(activity, "CHECK_VERSION_TIME", "CHECK_VERSION_TIME_KEY", Calendar.getInstance().getTimeInMillis(), false);
                }
            });
        }
    }

    private void updateUserIp(final Context context) {
        // The stored value is compared against the current time in seconds, and 0 makes the update
        // due at once.
        long time = PrefsHelper.getLong(context, "UPDATE_USER_IP", "UPDATE_USER_IP_KEY", 0L, true);
        if (Calendar.getInstance().getTimeInMillis() / 1000 >= time) {
            // The due-time check comes first, so the session must be complete and IM connected
            // before any request goes out.
            if (UserManager.getUserId() == 0 || TextUtils.isEmpty(UserManager.getUserKey()) || !UserManager.isImConnected()) return;
            RxTransforms.compose(VChatApi.ApiHolder.getInstance().updateUserIp(UserManager.getUserId(), UserManager.getUserKey())).subscribe(new Observer<ApiResult<UpdateUserIpBean>>() {
                @Override
                public void onNext(ApiResult<UpdateUserIpBean> result) {
                    if (result.isResult()) {
                        // The next due time comes from the server and is stored only when the
                        // result succeeds, so a failure leaves the old time and the next
                        // foreground entry retries.
                        PrefsHelper.putLong(context, "UPDATE_USER_IP", "UPDATE_USER_IP_KEY", result.getData().getTime(), true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.logError("获取更新IP" + e.getMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }


    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; a value of 1 or more
     * means the app is in the foreground.
     */
    private int startedActivityCount;

    public boolean isForeground() {
        return startedActivityCount >= 1;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Opening the main activity finishes the login activity, so Back cannot return to it.
        if (activity.getClass() == mainService.getTargetClass()) {
            //关闭登录页
            ActivityStack.finishActivityByClass(loginService.getTargetClass());
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.logError(" onActivityDestroyed" + activity);
        // Destroying the main activity removes the float window, exits the live room and then
        // releases FloatViewManager, in that order.
        if (activity.getClass() == mainService.getTargetClass()) {
            FloatViewManager.getInstance().removeFloatWindow(true, activity);
            LiveRoomFacade.exitLiveRoom();
            FloatViewManager.release();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        LogUtils.logError(": " + activity + " :" + startedActivityCount);
        // The float window is removed on pause unless overlay permission is granted and overlays
        // are enabled, while all overlays are removed in every case.
        if (!FloatViewManager.checkOverlayPermission() || !FloatViewManager.getInstance().isOverlayEnabled())
            FloatViewManager.getInstance().removeFloatWindow(false, activity);
        FloatViewManager.getInstance().removeAllOverlays();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.logError("onActivityResumed: " + activity);
        //如果是登录界面不添加悬浮窗
        boolean isLoginActivity = loginService != null && (activity.getClass().getSuperclass() == loginService.getTargetClass());
        if (isLoginActivity) {
            FloatViewManager.getInstance().removeFloatWindow(false, activity);
            return;
        }
        // An exception while showing float views is logged and not passed on, so the resume still
        // completes.
        try {
            FloatViewManager.getInstance().showFloatViews(activity);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        LogUtils.logError("onActivityStarted: " + activity);
        // The count goes up before the test, so only the first started activity gets a value of 1.
        startedActivityCount++;
        if (startedActivityCount == 1) {
            // Any call state other than -1 re-enters the video chat, but only when the main
            // activity is on the stack.
            if (VideoChatManager.getInstance().getCallState() != -1) {
                if (mainService != null && ActivityStack.getInstance().hasActivity(mainService.getTargetClass())) {
                    VideoChatManager.getInstance().enterVideoChat(true, true);
                }
            }

            if (ActivityStack.getInstance().hasActivity(mainService.getTargetClass())) {
                UserSessionUtils.joinImGroup(false);
            }
            checkVersion(activity);
            updateUserIp(activity);
            reportOnlineStatus(activity, false);
            EventBus.getDefault().post(new AppBackGroundActivityEvent(activity.toString(), true));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Android starts the next activity before it stops the previous one. Moving from A to B
        // takes the count 1→2→1, so an in-app switch never reaches 0 or fires the background
        // branch.
        startedActivityCount--;
        LogUtils.logError(": " + activity + " :" + startedActivityCount);
        if (startedActivityCount == 0) {
            WidgetManager.dismiss();
            EventBus.getDefault().post(new AppBackGroundActivityEvent(activity.toString(), false));
            // Removing the float window here needs overlay permission.
            if (FloatViewManager.checkOverlayPermission()) {
                FloatViewManager.getInstance().removeFloatWindow(true, activity);
            }
            reportOnlineStatus(activity, true);

        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
