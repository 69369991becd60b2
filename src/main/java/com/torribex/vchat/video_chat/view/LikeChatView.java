package com.torribex.vchat.video_chat.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatStarLightBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatTaskBean;

/**
 * Callbacks for the like chat flow; errors arrive as display text.
 */
public interface LikeChatView extends BaseView {

    void showLikeError(String msg);

    void setLikeEnabled(boolean enabled);

    void onLikeStart();

    void hideLikeDialog();

    void showLikeCount(int likeCount);

    /**
     * The finished count is passed separately from the task bean.
     */
    void showLikeTask(int finishCount, LikeChatTaskBean taskBean);

    void showLikeMessage(String message);

    void showStarLight(LikeChatStarLightBean lightBean);

    void onLikeRefresh();

    void onLikeFinish();

    void onLikeClosed();
}
