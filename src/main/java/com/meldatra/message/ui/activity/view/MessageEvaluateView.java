/*
 * Receives MessageEvaluatePresenter's comment page, or through onFailure an error message that is
 * empty on transport failure.
 */
package com.meldatra.message.ui.activity.view;

import com.meldatra.message.model.MessageEvaluateResponse;
import com.torribex.common.base.callback.BaseView;

public interface MessageEvaluateView extends BaseView {
    void showEvaluate(MessageEvaluateResponse response);

    void onFailure(String errorMsg);
}
