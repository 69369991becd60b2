/*
 * Extends BaseView with pendant callbacks: an empty state, Boolean selection states, a wrapped
 * pendant result with its page number and a more flag, errors and change notices.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.SpeechPendantBean;

import java.util.List;

public interface SpeechPendantView extends BaseView {
    void showPendantEmpty();

    void showPendantStates(List<Boolean> selects);

    void showPendantList(ApiResult<SpeechPendantBean> speechPendantBeanApiResult, int page, boolean isMore);

    void showPendantError(String error);

    void onPendantChanged();
}
