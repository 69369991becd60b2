package com.torribex.vchat.home.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.smallvideo.OneVideoDel;

import java.util.List;

/**
 * Follow, like and video action results each carry the request type they were sent with.
 * showVideoDetail receives the whole ApiResult.
 */
public interface GiftView extends BaseView {

    void showGifts(ApiResult<List<PushGiftResponse>> result);

    void showFollowResult(ApiResult result, int requestType);

    void showRequestError(String msg);

    void showLikeResult(ApiResult result, int requestType);

    void showVideoActionResult(ApiResult<SimpleMessageBean> result, int requestType);

    void showVideoDetail(ApiResult<OneVideoDel> oneVideoDelApiResult);
}
