/*
 * Acts as an ARouter interceptor that logs every postcard. It blocks navigation to
 * /dynamic/EditDynamicActivity while VideoChatManager reports isClosing. All other routes, and
 * that route at other times, continue unchanged.
 */
package com.torribex.vchat.middleware.arouter.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ToastUtils;

@Interceptor(name = "发布动态页面拦截器", priority = 1)
public class ARouterInterceptor implements IInterceptor {
    /**
     * Nothing is prepared here; process reads VideoChatManager's singleton on each call.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtils.logInfo("postcard: " + postcard);
        String path = postcard.getPath();
        // This is an exact string match, so a path that differs in case or has a trailing slash is
        // not blocked.
        if (path.equals("/dynamic/EditDynamicActivity")) {
            // While VideoChatManager reports isClosing, the edit page is blocked. The user sees a
            // toast, and the navigation is interrupted for this postcard.
            if (VideoChatManager.getInstance().isClosing()) {
                ToastUtils.showResToast(R.string.operation_cannot_be_performed_while_a_call_is_in_progress);
                callback.onInterrupt(new IllegalStateException("Video chat is closing"));
                return;
            }
        }
        // Only one of onContinue or onInterrupt runs for each postcard, because the return above
        // keeps a blocked postcard from reaching this line.
        callback.onContinue(postcard);
    }
}
