/*
 * Delivers an InfoCommentResponse, or an error message when loading fails.
 */
package com.torribex.vchat.home.view.bigvhome;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.home.model.bigVhome.InfoCommentResponse;

public interface InfoCommentView extends BaseView {
    void showInfoComments(InfoCommentResponse response);

    void showInfoError(String msg);
}
