package com.torribex.vchat.home.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.smallvideo.OneVideoDel;

import java.util.List;

/**
 * Gift, video and message results each carry a list position so the matching entry can be updated.
 * showVideoDeleted receives the whole ApiResult.
 */
public interface GiftView extends BaseView {

    void showGifts(ApiResult<List<PushGiftResponse>> result);

    void showGiftResult(ApiResult result, int position);

    void showGiftError(String msg);

    void showVideoResult(ApiResult result, int position);

    void showMessageResult(ApiResult<SimpleMessageBean> result, int position);

    void showVideoDeleted(ApiResult<OneVideoDel> oneVideoDelApiResult);
}
