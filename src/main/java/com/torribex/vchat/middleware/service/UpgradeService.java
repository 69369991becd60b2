/*
 * Runs the download-and-install flow for a new app version as a foreground service, showing its
 * progress in a dialog over the top activity. onCreate loads the version info, onStartCommand
 * enters the foreground, picks a dialog and starts the download on a background executor, and the
 * UpdateDownloader then calls back into onProgress, onComplete or onStart on the same instance.
 * Download progress and outcome are shared through downloadState, which is read and written from
 * both the background and UI threads. Failures open a dialog that can stop the service, exit the
 * app, or open the page from version.getGuanwang().
 */
package com.torribex.vchat.middleware.service;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.BackgroundExecutor;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.util.UpdateDownloader;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.login.CheckVersionRes;
import com.torribex.vchat.middleware.widget.CommonDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/***
 *  新版本下载服务
 */
public class UpgradeService extends Service implements UpdateDownloader.DownloadListener {

    /**
     * Created on the background thread inside startDownload, so it stays null until that task
     * runs.
     */
    public UpdateDownloader downloader;
    /**
     * Holds the failure dialog while it is showing; its dismiss listener sets this back to null.
     */
    private CommonDialog failDialog;
    /**
     * Holds whichever progress dialog is showing (either the one from showDownloadDialog or the
     * one from showFatalDialog); updateProgress only writes to it while it is non-null and
     * showing.
     */
    private CommonDialog downloadDialog;

    /**
     * Loaded once in onCreate; every dialog and the download URL read from it, so it must be set
     * before onStartCommand runs.
     */
    private CheckVersionRes.Version version;

    /**
     * Value 4 is also used, set when the user cancels the dialog built by showFatalDialog;
     * onDownloadError checks it to suppress the failure dialog.
     */
    private volatile int downloadState = 0; // 0 默认状态；1 下载中; 2 下载成功 3 下载失败

    /**
     * Taken from the "ACTION" extra; the failure dialog exits the whole app when it is anything
     * other than 1, so it stays 0 if the extra is absent.
     */
    private int action;

    /**
     * Leaves foreground and stops the service; with isExit true it also closes the app through
     * ActivityStack.
     */
    private void stopService(boolean isExit) {
        stopForeground(true);
        stopSelf();
        if (isExit) {
            ActivityStack.exitApp(getBaseContext());
        }
    }

    /**
     * On API 26 and above a background start must use startForegroundService, which requires
     * startForeground soon after; onStartCommand makes that call.
     */
    public static void startUpgradeService(Intent intent) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            SdkInitializer.getContext().startForegroundService(intent);
        } else {
            SdkInitializer.getContext().startService(intent);
        }
    }

    /**
     * Builds a non-cancelable dialog with only a version label and a progress bar set to 0 of 100,
     * so the user cannot leave it while downloading.
     */
    private void showDownloadDialog() {
        (downloadDialog = new CommonDialog.Builder(ActivityStack.getTopActivity(),
                R.layout.dialog_updata_important_normal_download_layout)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setText(R.id.versionTv, String.format(getBaseContext().getString(R.string.str_version_name), version.getVersionName()))
                .setProgressMax(R.id.progress, 100)
                .setText(R.id.progressTv, String.format(getString(R.string.str_download_progress), 0) + "%")
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the reference stops later progress updates from touching a
                        // dismissed dialog.
                        downloadDialog = null;
                    }
                })).show();
    }

    /**
     * Builds the same progress dialog plus two buttons, cancel and upgrade now, and stores it in
     * downloadDialog as well.
     */
    private void showFatalDialog() {
        (downloadDialog = new CommonDialog.Builder(ActivityStack.getTopActivity(),
                R.layout.dialog_updata_fatal_download_layout)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setText(R.id.versionTv, String.format(getBaseContext().getString(R.string.str_version_name), version.getVersionName()))
                .setProgressMax(R.id.progress, 100)
                .setText(R.id.progressTv, String.format(getString(R.string.str_download_progress), 0) + "%")
                .setOnClickListener(R.id.cancelBtn, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(View dialogView, View view) {
                        // Marks the cancel before stopping, so that a download error arriving
                        // afterwards does not open the failure dialog.
                        downloadState = 4; //4 表示强制更新取消了
                        downloadDialog.dismiss();
                        stopService(false);
                        // Both buttons post an empty CheckVersionRes on the default EventBus after
                        // dismissing.
                        EventBus.getDefault().post(new CheckVersionRes());
                    }
                }).setOnClickListener(R.id.nowUpgradeBtn, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(View dialogView, View view) {
                        // Only hides the dialog; the download keeps running and downloadState is
                        // left unchanged.
                        downloadDialog.dismiss();
                        EventBus.getDefault().post(new CheckVersionRes());
                    }
                })
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        downloadDialog = null;
                    }
                })).show();


    }


    /**
     * Closes any progress dialog first so only the failure dialog is on screen.
     */
    private void showFailDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }

        CommonDialog.Builder builder = new CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.dialog_important_normal_setting_layout).setCancelable(false).setCanceledOnTouchOutside(false);
        (failDialog = builder
                .setText(R.id.titleTv, getBaseContext().getString(R.string.str_update_fail))
                .setText(R.id.waitBtn, getBaseContext().getString(R.string.str_cancel))
                .setText(R.id.openBtn, getBaseContext().getString(R.string.str_confirm))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View dialogView, View view) {
                        if (view.getId() == R.id.waitBtn) {
                            failDialog.dismiss();
                            // Stops the service and exits the app unless action is 1.
                            stopService(action != 1);
                        } else if (view.getId() == R.id.openBtn) {
                            if (!TextUtils.isEmpty(version.getGuanwang())) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                // NEW_TASK is required because the activity is started from a
                                // Service context rather than an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri content_url = Uri.parse(version.getGuanwang());
                                intent.setData(content_url);
                                startActivity(intent);
                                failDialog.dismiss();
                            }

                            // Runs whether or not a URL was opened, so confirm always ends the
                            // service.
                            stopService(action != 1);
                        }
                    }

                    @Override
                    public void onBind(View dialogView, View view) {

                    }
                }, R.id.waitBtn, R.id.openBtn)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        failDialog = null;

                    }
                })).show();
    }


    private void startDownload() {
        // Set before the task is queued. onStartCommand reads it to avoid starting a second
        // download.
        downloadState = 1;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                downloader = new UpdateDownloader(UpgradeService.this);
                // The file name is the last path segment of the URL, for example a URL ending in
                // /app-release.apk saves to appRootDir/app-release.apk.
                String savePath = StoragePaths.appRootDir + File.separator + (new File(version.getUrl())).getName();
                String url = version.getUrl();
                downloader.download(savePath, url);
            }
        });
    }

    /**
     * Skipped when the user cancelled (state 4); otherwise records failure and shows the dialog on
     * the UI thread, since this can be called off it.
     */
    private void onDownloadError() {
        if (downloadState != 4) {
            downloadState = 3;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFailDialog();
                }
            });
        }
    }


    private void updateProgress(long downloaded, long total) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    // Dividing by a float keeps the fraction: 512 of 2048 bytes gives 0.25 * 100 =
                    // 25.
                    int progress = (int) (downloaded / (float) total * 100);
                    downloadDialog.setProgress(R.id.progress, progress);
                    downloadDialog.setText(R.id.progressTv, String.format(getString(R.string.str_download_progress), progress) + "%");
                }
            }
        });
    }

    @Override
    public void onProgress(long downloaded, long total) {
        // Requiring total > 0 keeps the percentage division from running on an unknown length.
        if (total > 0 && downloaded > 0) {
            updateProgress(downloaded, total);
        }
    }

    @Override
    public void onStart(String url, long contentLength, long currentSize) {
        onDownloadError();

    }

    @Override
    public void onComplete(long totalSize, File file) {
        // Progress is forced to 100% before the service stops and verification starts.
        downloadState = 2;
        updateProgress(totalSize, totalSize);
        stopService(false);
        // The verification callback may arrive on another thread, so failure is posted to the UI
        // thread before showing the dialog.
        downloader.verifyAndInstall(file.getPath(), version, new UpdateDownloader.InstallCallback() {
            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFailDialog();
                    }
                });
            }

            @Override
            public void onSuccess() {

            }
        });

    }

    @Override
    public void onCreate() {
        super.onCreate();
        version = VersionManager.getInstance().getVersionInfo().getData();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is only driven through start intents.
        return null;
    }

    @Override
    public void onDestroy() {
        // The downloader may still be null if the queued task has not run yet, hence the null
        // check inside the task.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (downloader != null) downloader.cancelDownload();
            }
        });

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service; it returns early without
        // dialogs or download, asking again for redelivery.
        if (intent == null) {
            return START_REDELIVER_INTENT;
        }

        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("ACTION")) {
            action = bundle.getInt("ACTION");
        }

        // 适配8.0方法需要 处理一把先
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//since 8.0 前台服务需要设置channel id
            // Before API 26 no channel is needed, so an empty Notification is enough; both
            // branches use notification id 6.
            startForeground(6, new Notification());
        } else {
            String channelId = "UpgradeService";
            // IMPORTANCE_NONE keeps the required foreground notification from making sound or
            // showing prominently.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "更新", NotificationManager.IMPORTANCE_NONE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            Notification notification = new Notification.Builder(this)
                    .setChannelId(channelId)
                    .build();

            startForeground(6, notification);
        }


        // An importance of exactly "fatal" gets the dialog without buttons; any other value gets
        // the one with cancel and upgrade buttons.
        if (version.getImportance().equals("fatal")) {
//            显示重要不强制dialog
            showDownloadDialog();
        } else {
//            显示重要强制更新dialog
            showFatalDialog();
        }


        // Avoids queuing a second download when a redelivered or repeated start command arrives
        // while one is running.
        if (downloadState != 1) {
            startDownload();
        }


        // Asks the system to restart the service with the last intent if it is killed.
        return START_REDELIVER_INTENT;
    }
}
