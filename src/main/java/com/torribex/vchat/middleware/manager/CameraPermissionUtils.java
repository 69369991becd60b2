/*
 * Static helpers that keep a per-user "camera open" flag in preferences, check camera permission
 * against the foreground activity, and open the camera switch screen through a service resolved by
 * the router; isCameraReady combines the stored flag with the permission check and clears the flag
 * when permission is missing.
 */
package com.torribex.vchat.middleware.manager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.Callback;
import com.torribex.vchat.middleware.arouter.SwitchCameraService;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.PrefsHelper;

public class CameraPermissionUtils {
    /**
     * Accounts for which UserManager.isBigv() is true always count as open; all others read a
     * boolean whose key is "CAMARE_IS_OPEN" plus the user id, so each user on the device keeps a
     * separate flag that defaults to false.
     */
    public static boolean isCameraOpen() {
        if (UserManager.isBigv()) {
            return true;
        }
        return PrefsHelper.getBoolean(SdkInitializer.getApp(), "SP_CAMARE_IS_OPEN", "CAMARE_IS_OPEN" + UserManager.getUserId(), false, true);
    }

    /**
     * When permission is missing, the stored flag is cleared first, so later isCameraOpen calls
     * also report false until saveCameraOpen(true) is called again.
     */
    public static boolean isCameraReady() {
        boolean cameraPermission = CameraPermissionUtils.hasCameraPermission();
        if (!cameraPermission)
            saveCameraOpen(false);
        return CameraPermissionUtils.isCameraOpen() && cameraPermission;
    }

    public static boolean hasCameraPermission() {
        // The top activity is cast to FragmentActivity, so this expects the foreground activity to
        // be one.
        return new PermissionHelper().hasCameraPermission((FragmentActivity) ActivityStack.getTopActivity());
    }

    public static void openSwitchCamera(FragmentManager fragmentManager, boolean forDetect, boolean openCamera, boolean forMatch, boolean killPage, Callback<Boolean> callback) {
        ((SwitchCameraService) (ARouter.getInstance().build("/mine/SwitchCameraServiceImpl").navigation())).switchCamera(fragmentManager, forDetect, openCamera, forMatch, killPage, callback);
    }

    public static void saveCameraOpen(boolean isOpen) {
        PrefsHelper.putBoolean(SdkInitializer.getApp(), "SP_CAMARE_IS_OPEN", "CAMARE_IS_OPEN" + UserManager.getUserId(), isOpen, true);
    }

    public static void openCameraDefault(FragmentManager fragmentManager, boolean forMatch, boolean killPage, Callback<Boolean> callback) {
        // Always asks for detection and uses the stored open state as the camera's starting state.
        openSwitchCamera(fragmentManager, true, isCameraOpen(), forMatch, killPage, callback);
    }

}
