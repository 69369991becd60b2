/*
 * Extends BaseView with callbacks for the wrapped upload-count result and for an upload-limit tip.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.UploadVideoNum;

public interface UploadVideoView extends BaseView {
    void onUploadVideoNum(ApiResult<UploadVideoNum> uploadVideoNumApiResult);

    void showUploadLimitTip();
}
