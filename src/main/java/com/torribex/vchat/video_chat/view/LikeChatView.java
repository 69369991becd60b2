/*
 * Callback contract for a like-chat screen: errors and messages, task progress with a finish
 * count, camera limiting, report success, refresh and finish.
 */
package com.torribex.vchat.video_chat.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatStarLightBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatTaskBean;

public interface LikeChatView extends BaseView {

    void showLikeError(String msg);

    void setLimitCamera(boolean enabled);

    void onFreeCountUsedUp();

    /**
     * Two ways out end in a call: this one carries no data, while startCallAndExit passes a
     * LikeChatStarLightBean.
     */
    void startFakeCallAndExit();

    void showToastRes(int stringRes);

    void showLikeTask(int finishCount, LikeChatTaskBean taskBean);

    void showLikeMessage(String message);

    void startCallAndExit(LikeChatStarLightBean lightBean);

    void onLikeRefresh();

    void onLikeFinish();

    void onReportSuccess();
}
