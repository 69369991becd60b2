/*
 * Handles vivo push callbacks: a received registration ID is only logged, and a clicked
 * notification opens the launch screen through ARouter.
 */
package com.torribex.vchat.middleware.thirdpush;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;

public  class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    private static final String TAG = VIVOPushMessageReceiverImpl.class.getSimpleName();

    private static String regId="";

    @Override
    public void onReceiveRegId(final Context context, final String regid) {


        LogUtils.logErrorWithTag(TAG,"onReceiveRegId = " + regid);
    }

    @Override
    public void onNotificationMessageClicked(final Context context, final UPSNotificationMessage msg) {

        // NEW_TASK is needed because the application context from SdkInitializer is used, not an
        // Activity.
        ARouter.getInstance().build("/login/LaunchActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(SdkInitializer.getContext());
    }

}
