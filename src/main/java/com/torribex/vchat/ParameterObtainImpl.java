/*
 * Supplies app-level values and actions that shared modules reach through the
 * "/main/ParameterObtainService" route. Each call is forwarded to a helper in the login,
 * middleware or mine modules. BaseVideoFragment looks it up through ARouter in onCreateView and
 * uses it for its permission prompts. The permission methods build a fresh PermissionHelper per
 * call and pass its result straight to the caller's listener. Several string getters return paths
 * built from the app's storage directories.
 */
package com.torribex.vchat;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.listener.PermissionListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.DeviceUtils;
import com.torribex.vchat.login.ui.activity.AreaChooseActivity;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.service.DownLoadFaceunityWorker;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.mine.widget.BindPhoneDialog;

@Route(path = "/main/ParameterObtainService")
public class ParameterObtainImpl implements ParameterObtainService {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getUserId() {
        // Returns the area code saved by the area chooser screen.
        return AreaChooseActivity.getSavedAreaCode();
    }

    @Override
    public boolean isLogin() {
        // Reports whether the camera permission is held.
        return CameraPermissionUtils.hasCameraPermission();
    }

    @Override
    public void showLoginDialog(Context context, FragmentManager fragmentManager, boolean isBenefit, boolean isGesture) {
        BindPhoneDialog.openDialog(context, fragmentManager, isBenefit, isGesture);
    }

    @Override
    public void clearCache() {
        // Queues the bundle download worker, using whatever activity is on top of the stack.
        DownLoadFaceunityWorker.enqueueBundleDownload(ActivityStack.getTopActivity(), DownLoadFaceunityWorker.class);
    }

    @Override
    public Application getApplication() {
        return SdkInitializer.getApp();
    }

    @Override
    public String getDeviceId() {
        // Only the "dev" environment reads the stored value; every other environment, and a start
        // with no login data yet (no config), gets an empty string.
        LoginRes.Config config = LoginCache.getLoginRes().getConfig();
        if(config != null && "dev".equals(config.getAppEnv())){
            return PrefsHelper.getString(SdkInitializer.getContext(), "appkey", "appkey", false);
        } else {
            return "";
        }
    }

    @Override
    public void showPopup(PermissionListener listener, Object o, boolean waitOnce) {
        // A new helper per request, so no prompt state carries over between calls. The result is
        // handed on unchanged, granted or not.
        PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.requestCameraPermission(permission -> {
                    listener.onPermissionResult(permission);
                },
                o,waitOnce);
    }

    @Override
    public void showPopupOverlay(boolean recycle, PermissionListener listener, Object o, boolean waitOnce) {
        PermissionHelper permissionHelper = new PermissionHelper();
        // recycle goes first here; showPopup has no such flag.
        permissionHelper.requestPermission(recycle,permission -> {
            listener.onPermissionResult(permission);
        }, o,waitOnce);
    }

    @Override
    public String getVersionName() {
        // Concatenating with an empty string turns a null directory into the text "null" instead
        // of returning null.
        return SdkInitializer.getApp().getExternalCacheDir() + "";
    }

    @Override
    public String getToken() {
        return DeviceUtils.generateUuid();
    }

    @Override
    public void requestPermission(FragmentManager manager, boolean isNewEvent, boolean waitOnce, Callback<Boolean> callback) {
        // isNewEvent is not passed on; the helper always receives false as its second argument,
        // with waitOnce and the callback forwarded.
        CameraPermissionUtils.openCameraDefault(manager, false,waitOnce ,callback);
    }

    @Override
    public String getPhoneNumber() {
        // The external files subdirectory named after the package, as a string. As in
        // getVersionName, a null directory becomes "null".
        return SdkInitializer.getApp().getExternalFilesDir(SdkInitializer.getApp().getPackageName()) + "";
    }

    @Override
    public String getChannel() {
        // A fixed value, not read from configuration.
        return "appId";
    }
}
