/*
 * init must run once, before login. It starts the IM SDK with the stored config, or with a new one
 * built from sdkAppId, and installs the user config and message listener that route SDK callbacks.
 * Force-offline and sig-expiry go only to the single static TuiKitListener. New messages go to
 * that listener first and then to MessageListenerManager. Conversation refreshes go only to
 * TimConversationManager. setListener may be called before or after init, because the callbacks
 * read the static field when they fire.
 */
package com.torribex.vchat.middleware.im;

import android.content.Context;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.torribex.vchat.middleware.im.listener.TuiKitListener;
import com.torribex.vchat.middleware.tuikit.config.TuiKitConfigManager;

import java.util.List;

/**
 * Starts the IM SDK once and fans its events out: force-offline and sig expiry to the app
 * listener, new messages to the app listener and then to MessageListenerManager, refreshed
 * conversations to TimConversationManager.
 */
public class TuiKitHelper {
    /**
     * This is null until setListener is called. Callbacks arriving before then skip the app
     * listener, but new messages and refreshes still reach the screen registries.
     */
    private static TuiKitListener listener;

    public static void init(Context context, int sdkAppId, TuiKitConfigManager configManager) {
        TIMSdkConfig sdkConfig = configManager.getSdkConfig();
        // An existing config in the manager is reused. Otherwise a new one is created and stored
        // back, so later reads of getSdkConfig see the same object.
        if (sdkConfig == null) {
            sdkConfig = new TIMSdkConfig(sdkAppId);
            configManager.setSdkConfig(sdkConfig);
        }
        // The SDK is initialised before setUserConfig and addMessageListener, which act on the
        // initialised TIMManager.
        TIMManager.getInstance().init(context, sdkConfig);

        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                if (listener != null) listener.onForceOffline();
            }

            @Override
            public void onUserSigExpired() {
                if (listener != null) listener.onUserSigExpired();
            }
        });
        userConfig.setRefreshListener(new TIMRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> list) {
                TimConversationManager.dispatch(list);
            }
        });
        // Installing the user config wires the status and refresh callbacks into the SDK.
        TIMManager.getInstance().setUserConfig(userConfig);
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                if (listener != null) listener.onNewMessages(msgs);
                // Screens get the batch after the app listener, so app-wide handling runs first.
                MessageListenerManager.dispatch(msgs);
                // Returning false leaves the batch unconsumed, so other listeners added to
                // TIMManager receive it too.
                return false;
            }
        });
    }

    /**
     * Only one app listener is held, and a new one replaces the previous one. Passing null stops
     * app-level forwarding while the screen registries keep working.
     */
    public static void setListener(TuiKitListener tuiKitListener) {
        listener = tuiKitListener;
    }
}
