/*
 * ARouter-registered CommonService that gives other modules session data and IM setup without
 * depending on this module. It reads the IM identifier prefix and SDK app id from LoginCache and
 * the user id and sig from UserManager, so it relies on a login having been cached.
 */
package com.torribex.vchat.login.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.arouter.CommonService;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.login.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.ToastUtils;

/**
 * 各种功能提供
 */
@Route(path = "/login/CommonServiceImp")
public class CommonServiceImp implements CommonService {

    @Override
    public void logout() {
        // With no network available, shows the network error toast.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    @Override
    public String getIdentify() {
        // The IM identifier is the configured prefix followed by the numeric user id, e.g. prefix
        // "u" and id 42 give "u42".
        return LoginCache.getConfig().getIdentifierPre() + UserManager.getUserId();
    }

    @Override
    public void refreshUserInfo() {
        UserSessionUtils.joinSystemGroup();
    }

    @Override
    public void openSettings() {
        // 0 marks "no app id from version info"; an exception while reading it is logged and
        // leaves 0.
        int imAppId = 0;
        try {
            imAppId = VersionManager.getInstance().getVersionInfo().getConfig().getImAppId();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
        // Falls back to the SDK app id from the cached login config when the version config gave
        // 0.
        SdkInitializer.initIm(imAppId == 0 ? LoginCache.getLoginRes().getConfig().getSdkAppid() : imAppId);
    }

    @Override
    public String getSig() {
        return UserManager.getUserInfo().getSig();
    }

    @Override
    public String getIdentifierPre() {
        return LoginCache.getConfig().getIdentifierPre();
    }

    @Override
    public void init(Context context) {

    }
}
