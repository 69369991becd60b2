/*
 * Checks and requests camera and microphone permissions and reports outcomes to a
 * PermissionCallback, choosing one of two paths by AppSettingsOpener.isRuntimePermissionRequired.
 * On the runtime path, RxPermissions prompts for each permission, and a permanently denied one
 * also opens a settings route once per request. On the other path, AppSettingsOpener's legacy
 * checks decide, and a JurisdictionDialog is shown when access is missing. The audio, camera and
 * combined methods check current access first and reach requestPermissions only when immediately
 * is true. Permission objects with an empty name carry a plain granted or denied result.
 */
package com.torribex.vchat.middleware.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torribex.common.manager.ActivityStack;
import com.torribex.vchat.middleware.widget.JurisdictionDialog;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.functions.Consumer;

public class PermissionHelper {

    /**
     * On the runtime path it receives one result per permission, as requestEach emits them; on the
     * legacy paths it receives at most one synthetic result per call.
     */
    public interface PermissionCallback {
        void onResult(Permission permission);
    }

    /**
     * A null activity falls back to the top of ActivityStack, which must then be a
     * FragmentActivity for the cast; if none is found the answer is false.
     */
    public boolean hasCameraPermission(FragmentActivity activity) {
        boolean has = false;
        if (activity == null) {
            activity = (FragmentActivity) ActivityStack.getTopActivity();
        }
        if (activity != null) {
            if (AppSettingsOpener.isRuntimePermissionRequired()) {
                has = createRxPermissions(activity).isGranted(Manifest.permission.CAMERA);
            } else {
                has = AppSettingsOpener.hasLegacyCameraPermission();
            }
        }
        return has;
    }

    public RxPermissions createRxPermissions(FragmentActivity activity) {
        return new RxPermissions(activity);
    }

    @SuppressLint("CheckResult")
    public void requestPermissions(Object source, PermissionCallback callback, String... permissions) {
        //拦截录音权限
        if (AppSettingsOpener.isRuntimePermissionRequired()) {
            // Uses source only when it is a FragmentActivity that is not finishing; otherwise the
            // top activity is used, and it must be a FragmentActivity.
            FragmentActivity activity;
            if (source instanceof FragmentActivity) {
                activity = (FragmentActivity) source;
                if (activity.isFinishing()) {
                    activity = (FragmentActivity) ActivityStack.getTopActivity();
                }
            } else {
                activity = (FragmentActivity) ActivityStack.getTopActivity();
            }
            // With no activity to host the prompt, the callback gets a single denied result with
            // an empty name.
            if (activity != null) {
                createRxPermissions(activity).requestEach(permissions)
                        .subscribe(new Consumer<Permission>() {
                            // Per-subscription flag, so when several permissions are permanently
                            // denied, the settings screen opens only once for this request.
                            private boolean settingsOpened;

                            @Override
                            public void accept(Permission permission) {
                                // A denial without a rationale means the system will not prompt
                                // again. The user is routed to the settings screen with the full
                                // requested list, and the callback still receives the denial.
                                if (!permission.granted && !permission.shouldShowRequestPermissionRationale && !settingsOpened) {
                                    settingsOpened = true;
                                    //跳转到设置界面
                                    ARouter.getInstance().build("/mine/PermissionsSettingActivity")
                                            .withStringArrayList("permissionStrs", new ArrayList<>(Arrays.asList(permissions))).navigation();
                                }
                                if (callback != null) {
                                    callback.onResult(permission);
                                }
                            }
                        });
            } else {
                if (callback != null) {
                    callback.onResult(new Permission("", false));
                }
            }
        } else {
            // The first CAMERA or RECORD_AUDIO entry decides the whole result from
            // hasLegacyCameraAndAudio and returns, so requesting RECORD_AUDIO alone still requires
            // both. A list with neither entry is reported as granted.
            for (String permission : permissions) {
                if (permission.equals(Manifest.permission.CAMERA) ||
                        permission.equals(Manifest.permission.RECORD_AUDIO)) {
                    if (AppSettingsOpener.hasLegacyCameraAndAudio()) {
                        if (callback != null) {
                            callback.onResult(new Permission("", true));
                        }
                    } else {
                        Activity activity = ActivityStack.getTopActivity();
                        if (activity != null) {
                            // Here the dialog and a denied callback both happen, unlike the
                            // single-purpose methods below, which show the dialog without calling
                            // back.
                            new JurisdictionDialog(activity).show();
                        }
                        if (callback != null) {
                            callback.onResult(new Permission("", false));
                        }
                    }
                    return;
                }
            }
            if (callback != null) {
                callback.onResult(new Permission("", true));
            }
        }
    }

    public void requestAudioPermission(PermissionCallback callback, Object source, boolean immediately) {
        if (AppSettingsOpener.isRuntimePermissionRequired()) {
            // Already-held audio access is reported as granted without prompting; otherwise, with
            // immediately false, a denial is reported without prompting.
            if (AppSettingsOpener.hasAudioPermission(ActivityStack.getTopActivity())) {
                if (callback != null) {
                    callback.onResult(new Permission("", true));
                }
            } else {
                if (immediately) {
                    requestPermissions(source, callback, Manifest.permission.RECORD_AUDIO);
                } else {
                    if (callback != null) {
                        callback.onResult(new Permission("", false));
                    }
                }
            }
        } else {
            if (AppSettingsOpener.hasLegacyAudio()) {
                if (callback != null) {
                    callback.onResult(new Permission("", true));
                }
            } else {
                Activity activity = ActivityStack.getTopActivity();
                // With immediately true and an activity present, only the dialog is shown and the
                // callback is not called; in every other case the callback gets a denial.
                if (immediately && activity != null) {
                    new JurisdictionDialog(activity).show();
                } else {
                    if (callback != null) {
                        callback.onResult(new Permission("", false));
                    }
                }
            }
        }
    }

    /**
     * Same flow as requestAudioPermission, but RECORD_AUDIO and CAMERA are checked and requested
     * together.
     */
    public void requestAudioCameraPermission(PermissionCallback callback, Object source, boolean immediately) {
        if (AppSettingsOpener.isRuntimePermissionRequired()) {
            if (AppSettingsOpener.hasAudioCameraPermission(ActivityStack.getTopActivity())) {
                if (callback != null) {
                    callback.onResult(new Permission("", true));
                }
            } else {
                if (immediately) {
                    requestPermissions(source, callback, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
                } else {
                    if (callback != null) {
                        callback.onResult(new Permission("", false));
                    }
                }
            }
        } else {
            if (AppSettingsOpener.hasLegacyCameraAndAudio()) {
                if (callback != null) {
                    callback.onResult(new Permission("", true));
                }
            } else {
                Activity activity = ActivityStack.getTopActivity();
                if (immediately && activity != null) {
                    new JurisdictionDialog(activity).show();
                } else {
                    if (callback != null) {
                        callback.onResult(new Permission("", false));
                    }
                }
            }
        }
    }

    /**
     * Same flow for CAMERA alone, using hasCameraPermission and hasLegacyCameraPermission.
     */
    public void requestCameraPermission(PermissionCallback callback, Object source, boolean immediately) {
        if (AppSettingsOpener.isRuntimePermissionRequired()) {
            if (AppSettingsOpener.hasCameraPermission(ActivityStack.getTopActivity())) {
                if (callback != null) {
                    callback.onResult(new Permission("", true));
                }
            } else {
                if (immediately) {
                    requestPermissions(source, callback, Manifest.permission.CAMERA);
                } else {
                    if (callback != null) {
                        callback.onResult(new Permission("", false));
                    }
                }
            }
        } else {
            if (AppSettingsOpener.hasLegacyCameraPermission()) {
                if (callback != null) {
                    callback.onResult(new Permission("", true));
                }
            } else {
                Activity activity = ActivityStack.getTopActivity();
                if (immediately && activity != null) {
                    new JurisdictionDialog(activity).show();
                } else {
                    if (callback != null) {
                        callback.onResult(new Permission("", false));
                    }
                }
            }
        }
    }

    public void requestPermission(boolean isVideo, PermissionCallback callback, Object source, boolean immediately) {
        if (isVideo) {
            requestAudioCameraPermission(callback, source, immediately);
        } else {
            requestAudioPermission(callback, source, immediately);
        }
    }
}
