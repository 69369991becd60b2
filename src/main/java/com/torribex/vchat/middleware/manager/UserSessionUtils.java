/*
 * Static session lifecycle helpers. bindPushAccount and joinSystemGroup register push and IM group
 * membership for the signed-in user. logout and forceLogout tear these down and return to the
 * quick-login screen, while logoutAccount clears state without navigating. Teardown leaves the
 * live room, releases upload clients, quits the IM group and logs out of IM, unbinds push, and
 * after 300 ms opens login, finishes other activities and clears user data. cleanUpLogs sorts SDK,
 * IM and crash logs on a background thread into delete and upload lists and uploads them one at a
 * time. The group id and push account prefix come from LoginCache config.
 */
package com.torribex.vchat.middleware.manager;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.selrimex.txnim.im.FileManager;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.BackgroundExecutor;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.arouter.ClassService;
import com.torribex.vchat.middleware.context.AppLifecycleTracker;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.model.event.VideoChatEvent;
import com.torribex.vchat.middleware.model.upload.UploadCallBack;
import com.torribex.vchat.middleware.util.CacheUtils;
import com.torribex.vchat.middleware.util.CrashHandler;
import com.torribex.vchat.middleware.util.DeviceUtils;
import com.torribex.vchat.middleware.util.DiskCache;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.UploadFileUtil;
import com.torribex.vchat.middleware.widget.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.disposables.CompositeDisposable;

public class UserSessionUtils {

    /**
     * Builds the device id by passing the common library's device id through the middleware
     * DeviceUtils, then reports it for the current user.
     */
    private static void refreshDeviceToken() {
        reportDeviceToken(DeviceUtils.getDeviceIdFromCode(com.torribex.common.utils.DeviceUtils.getDeviceId(SdkInitializer.getContext())));
    }

    /**
     * The preference file named with the current user id holds the saved room passwords, so this
     * must run before user data is cleared or the wrong file is targeted.
     */
    public static void clearSessionData() {
        CacheUtils.clearCache();
        CacheUtils.clearTemp();
        DiskCache.getDefault().clear();
        PrefsHelper.clear(SdkInitializer.getContext(), "JOIN_ROOM_PASSWORD_" + UserManager.getUserId(), true);
        EventBus.getDefault().post(new EmptyEvent.CleanMessageListEvent());
    }

    public static void joinSystemGroup() {
        joinImGroup(true);
    }

    /**
     * Joins the online group id from LoginCache config. Success and failure are only logged, and
     * nothing is retried.
     */
    public static void joinImGroup(boolean recoverUserState) {
        String groupId = LoginCache.getConfig().getOnlineGroupId();
        //申请加入系统群组
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "android 用户", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.logError("onError error = " + code + " errorMessage = " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtils.logError("加入系统群组成功");
            }
        });
    }

    /**
     * The device token is reported before binding. The push account is the config prefix plus the
     * user id, so prefix "pre_" and user 42 give "pre_42". The floating message tip is then
     * dismissed.
     */
    public static void bindPushAccount() {
        refreshDeviceToken();
        String account = LoginCache.getConfig().getAliyunPushPre() + UserManager.getUserId();
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.logError("绑定阿里云成功");
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.logError("绑定阿里云失败");
            }
        });

        FloatViewManager.getInstance().dismissMessageTip();
    }

    /**
     * Marks user info dirty first; onSqueezeOut returns early while it is set, so a squeeze-out
     * notice arriving during or after logout does not start a second logout.
     */
    public static void logout() {
        UserManager.setUserInfoDirty(true);
        //退出直播间
        LiveRoomFacade.leaveLiveRoom();
        UploadFileUtil.releaseClients();
        FloatNoticeManager.getInstance().getFloatWindow().clearQueue();
        String groupId = LoginCache.getConfig().getOnlineGroupId();
        // Quits the IM group only when the config has a non-empty group id.
        if (!TextUtils.isEmpty(groupId)) {
            NimUtils.quitGroup(groupId);
        }
        //退出腾讯云登录
        NimUtils.logoutIm(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtils.logError("退出腾讯云 error = " + i + " message = " + s);
            }

            @Override
            public void onSuccess() {
                LogUtils.logError("退出腾讯云成功");
            }
        });
        //解绑阿里云
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.logError("解绑阿里云成功");
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.logError("解绑阿里云失败");
            }
        });
        // The 300 ms delay lets the asynchronous IM logout and push unbind start first. The login
        // screen is opened before the other activities are finished, so one screen stays on the
        // stack, and user data is cleared last because the steps above still read it.
        ThreadUtils.runDelayed(new Runnable() {
            @Override
            public void run() {
                //退出后跳转登录页
                ARouter.getInstance().build("/login/LoginQuickActivity").navigation();
                ActivityStack.finishOthersExcept(((ClassService) ARouter.getInstance().build("/login/LoginQuickService").navigation()).getTargetClass());
                UserManager.clearUserData();
            }
        }, 300);
    }

    /**
     * Resolves the string resource and runs the full forced logout with that message.
     */
    public static void kickOutWithRes(int resId) {
        forceLogout(SdkInitializer.getContext().getString(resId));
    }

    /**
     * Posts the violation-end event before logging out. The toast shows at once when the app is in
     * the foreground and after 1000 ms otherwise; an empty message shows no toast.
     */
    public static void forceLogout(final String msg) {
        EventBus.getDefault().post(new VideoChatEvent("videoChatViolationEnd", null));
        //退出登录
        logout();
        if (!TextUtils.isEmpty(msg))
            ThreadUtils.runDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showTextToast(msg);
                }
            }, AppLifecycleTracker.getInstance().isForeground() ? 0 : 1000);
    }

    /**
     * Does nothing once logout has marked user info dirty; otherwise it posts the squeeze-end
     * event, logs out and shows the kicked-out toast.
     */
    public static void onSqueezeOut() {
        if (UserManager.isUserInfoDirty())
            return;
        EventBus.getDefault().post(new VideoChatEvent("videoChatSpueezeEnd", null));
        //退出登录
        logout();
        ToastUtils.showResToast(R.string.str_account_kick_out);
    }

    /**
     * Unlike logout, this clears the BigV flag, both leaves and exits the live room, and does not
     * log out of IM or navigate to login. finishAll only finishes other activities, and user data
     * is cleared right away rather than after a delay.
     */
    public static void logoutAccount(boolean finishAll) {
        UserManager.setBigvFlag(false);
        LiveRoomFacade.leaveLiveRoom();
        LiveRoomFacade.exitLiveRoom();
        UploadFileUtil.releaseClients();
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.logError("解绑阿里云成功");
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.logError("解绑阿里云失败");
            }
        });
        if (finishAll)
            ActivityStack.finishOthers();
        UserManager.clearUserData();
    }

    /**
     * 上报当前用户的推送设备号
     */
    private static void reportDeviceToken(final String deviceToken) {
        // The user id is read at call time, and the response and any error are ignored.
        long userId = UserManager.getUserId();
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().updateDeviceNo(userId, deviceToken, "android")).subscribe(new RequestObserver<ApiResult>(new CompositeDisposable()) {
            @Override
            public void onNext(ApiResult result) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * After 500 ms the top activity is checked again and nothing is shown if none exists. The
     * dialog shows value in tvWxChat, and tvKnow only dismisses it.
     */
    public static void showCancelAccountError(final String value) {
        ThreadUtils.runDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityStack.getTopActivity() == null) return;
                new CommonDialog.Builder(ActivityStack.getTopActivity(),
                        R.layout.dialog_cancelation_account_register_error)
                        .setText(R.id.tvWxChat, value)
                        .setOnClickListener(R.id.tvKnow, new CommonDialog.ButtonListener() {
                            @Override
                            public void onClick(Dialog dialog, View contentView, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onBind(View contentView, View view) {

                            }
                        }).build().show();
            }
        }, 500);
    }

    /**
     * Uploads pathList entries one by one. The next upload starts only from this upload's success
     * or failure callback, so one chain never has two uploads running, and it stops after the last
     * index. The folder is chosen from the name: "imsdk_" or "group_delete" selects the IM
     * directory, "crash_" the crash directory, and anything else StoragePaths.agoraDir. User 7
     * with "crash_a.log" uploads to "client_logs/aos/<date>/crash_7_crash_a.log".
     */
    private static void uploadLogFiles(int userId, ArrayList<String> pathList, int index) {
        final String suffix = pathList.get(index);
        // The date folder is computed when each upload starts, so a chain running past midnight
        // can spread its files across two folders.
        String path = "client_logs/aos/" + DateUtils.compactDateFormat.format(Calendar.getInstance().getTime()) + "/";
        String folder;
        String fileName;
        if (suffix.contains("imsdk_") || suffix.contains("group_delete")) {
            folder = StoragePaths.imsdkDir;
            fileName = path + userId + "_" + suffix;
        } else if (suffix.contains("crash_")) {
            folder = StoragePaths.crashDir;
            fileName = path + "crash_" + userId + "_" + suffix;
        } else {
            folder = StoragePaths.agoraDir;
            fileName = path + userId + "_agorasdk_" + suffix;
        }
        UploadFileUtil.uploadFile(folder + suffix, fileName, new UploadCallBack<String>() {
            @Override
            public void uploadProgress(int percent) {
            }

            @Override
            public void uploadFileSuccess(String localPath) {
                // The local file is deleted only after a successful upload; a failed upload keeps
                // the file for the next cleanUpLogs run.
                if (FileManager.deleteFile(localPath)) {
                    LogUtils.logErrorWithTag("uploadFile", "delete," + localPath);
                }
                //上传完成1项继续上传
                if (index < pathList.size() - 1)
                    uploadLogFiles(userId, pathList, index + 1);

            }

            @Override
            public void uploadFileFail() {
                if (index < pathList.size() - 1)
                    uploadLogFiles(userId, pathList, index + 1);
            }
        });
    }

    /**
     * On a background thread, collects files from all three log directories and classifies them.
     * Files whose path contains "crash" are uploaded when their names contain the CrashHandler
     * prefix and deleted otherwise. Names containing "agora-rtc" are deleted. Other files are
     * uploaded only if they were last modified before the start of today, and today's files are
     * left alone. With user id 0, both lists are built but nothing is uploaded or deleted.
     */
    public static void cleanUpLogs() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> list = new ArrayList();
                ArrayList<String> delUploadPathList = new ArrayList();
                ArrayList<String> deletePathList = new ArrayList();
                FileManager.collectFiles(StoragePaths.agoraDir, list);
                FileManager.collectFiles(StoragePaths.imsdkDir, list);
                FileManager.collectFiles(StoragePaths.crashDir, list);
                for (int i = 0; i < list.size(); i++) {
                    Date date = new Date(list.get(i).lastModified());
                    if (list.get(i).getPath().contains("crash")) {
                        //历史崩溃日志都不上传了
                        if (!list.get(i).getName().contains(CrashHandler.getCrashFilePrefix())) {
                            deletePathList.add(list.get(i).getName());
                        } else
                            delUploadPathList.add(list.get(i).getName());
                    } else if (list.get(i).getName().contains("agora-rtc")) {//删除agora-rtc日志
                        deletePathList.add(list.get(i).getName());
                    } else if (date.before(DateUtils.truncateToDay(Calendar.getInstance().getTime()))) {
                        //只上传今天之前的日志
                        delUploadPathList.add(list.get(i).getName());
                    }
                }
                int userId = UserManager.getUserId();
                if (userId != 0) {
                    if (delUploadPathList.size() > 0) {
                        uploadLogFiles(userId, delUploadPathList, 0);
                    }
                    if (deletePathList.size() > 0) {
                        for (String fileName : deletePathList) {
                            // Only names are kept, so each name is deleted under all three
                            // directories; a missing path is just a failed delete.
                            FileManager.deleteFile(StoragePaths.agoraDir + fileName);
                            FileManager.deleteFile(StoragePaths.imsdkDir + fileName);
                            FileManager.deleteFile(StoragePaths.crashDir + fileName);
                        }
                    }
                }
            }
        });

    }

}
