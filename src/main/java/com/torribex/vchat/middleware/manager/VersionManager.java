package com.torribex.vchat.middleware.manager;

import android.text.TextUtils;

import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.login.CheckVersionRes;
import com.torribex.vchat.middleware.util.PrefsHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Version check (public/check-verison) and the flags its answer carries: the Android audit
 * switch (config.aosOn) and the IM app id. The last answer is kept in prefs so the flags hold
 * before the next check. The first-open flag stays set until the agreement is accepted.
 */
public class VersionManager {
    private static final String SP = "sp_version_table";
    private static final VersionManager INSTANCE = new VersionManager();
    private CheckVersionRes versionInfo;

    public interface UpdateCallback {
        void onSuccess(CheckVersionRes res);

        void onError(String msg);
    }

    public static VersionManager getInstance() {
        return INSTANCE;
    }

    public static boolean isFirstOpen() {
        return PrefsHelper.getBoolean(SdkInitializer.getContext(), SP, "first_open", true, false);
    }

    public static void setFirstOpen(boolean firstOpen) {
        PrefsHelper.putBoolean(SdkInitializer.getContext(), SP, "first_open", firstOpen, false);
    }

    /**
     * Never null: before any answer it is the stored one, or an empty result with an empty config.
     */
    public CheckVersionRes getVersionInfo() {
        if (versionInfo == null) {
            String json = PrefsHelper.getString(SdkInitializer.getContext(), SP, "version_res", false);
            CheckVersionRes res = TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, CheckVersionRes.class);
            if (res == null) res = new CheckVersionRes();
            if (res.getConfig() == null) res.setConfig(new CheckVersionRes.Config());
            if (res.getData() == null) res.setData(new CheckVersionRes.Version());
            versionInfo = res;
        }
        return versionInfo;
    }

    /** Android audit mode: the server hides paid and social features while it is on. */
    public boolean isAosOn() {
        return getVersionInfo().getConfig().getAosOn() == 1;
    }

    /**
     * @param type 1 asked for by the user (settings), 2 automatic (start, return to foreground)
     */
    public void checkVersion(int type, final UpdateCallback callback) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkVersion()).subscribe(new Observer<CheckVersionRes>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CheckVersionRes res) {
                if (!res.isResult()) {
                    if (callback != null) callback.onError(res.getErrMsg());
                    return;
                }
                if (res.getConfig() == null) res.setConfig(getVersionInfo().getConfig());
                if (res.getData() == null) res.setData(new CheckVersionRes.Version());
                versionInfo = res;
                PrefsHelper.putString(SdkInitializer.getContext(), SP, "version_res", GsonUtils.toJson(res), false);
                if (callback != null) callback.onSuccess(res);
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) callback.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
