/*
 * Exposes the camera-switch dialog to other modules through the router. A caller looks up
 * "/mine/SwitchCameraServiceImpl" as a SwitchCameraService and calls switchCamera, which passes
 * its arguments unchanged to SwitchCameraDialog.showDialog.
 */
package com.torribex.vchat.mine.arouter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.network.Callback;
import com.torribex.vchat.middleware.arouter.SwitchCameraService;
import com.torribex.vchat.mine.ui.activity.SwitchCameraDialog;

@Route(path = "/mine/SwitchCameraServiceImpl")
public class SwitchCameraServiceImpl implements SwitchCameraService {


    @Override
    public void init(Context context) {

    }

    @Override
    public void switchCamera(FragmentManager fragmentManager, boolean isSave, final boolean isOpen, boolean bigv, boolean enterRoom, final Callback<Boolean> callback) {
        // This method returns nothing itself, so any outcome is left to showDialog and the
        // callback handed to it.
        SwitchCameraDialog.showDialog(fragmentManager, isSave, isOpen, bigv, enterRoom, callback);

    }
}
