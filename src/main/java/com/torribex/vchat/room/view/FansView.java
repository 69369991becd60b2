/*
 * Fans-list callbacks: the ApiResult of FansBean items, a separate empty signal, a failure string,
 * and a follow state for a given String user id.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.FansBean;

import java.util.List;

public interface FansView extends BaseView {
    void onFansLoaded(ApiResult<List<FansBean>> result);

    void onFansFail(String error);

    void onFansEmpty();

    void onFansFollowState(String userId,int state);
}
