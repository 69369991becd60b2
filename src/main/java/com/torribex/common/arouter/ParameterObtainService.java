/*
 * ARouter provider through which common code reads device, channel, version and session values. It
 * also asks the host to clear its cache, request permissions, show login or permission popups and
 * hand out the Application.
 */
package com.torribex.common.arouter;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torribex.common.listener.PermissionListener;
import com.torribex.common.network.Callback;

public interface ParameterObtainService extends IProvider {
    String getDeviceId();

    String getChannel();

    String getVersionName();

    String getUserId();

    String getToken();

    String getPhoneNumber();
        
    void clearCache();

    /**
     * The result comes back through the Boolean callback, not as a return value; both boolean
     * flags are about toast feedback on failure.
     */
    void requestPermission(FragmentManager fragmentManager, boolean useToastOnFailure, boolean toastOnFaileContent, Callback<Boolean> callback);

    boolean isLogin();

    void showLoginDialog(Context context, FragmentManager fragmentManager, boolean showVerify, boolean isBind);

    Application getApplication();

    void showPopup(PermissionListener listener, Object source, boolean immediately);

    void showPopupOverlay(boolean isVideo, PermissionListener listener, Object source, boolean immediately);
}
