/*
 * Provider contract for switching the camera through a FragmentManager, with four show flags and a
 * Boolean result callback.
 */
package com.torribex.vchat.middleware.arouter;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torribex.common.network.Callback;

public interface SwitchCameraService extends IProvider {
    void switchCamera(FragmentManager fm, boolean showTopBar, boolean showGift, boolean showBottomBar, boolean showUserWrapper, Callback<Boolean> callback);
}
