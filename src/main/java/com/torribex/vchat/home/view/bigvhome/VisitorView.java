package com.torribex.vchat.home.view.bigvhome;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.UserVisitorResponse;

/**
 * updateVisitorCount sets totalVisitor on the entry at position.
 */
public interface VisitorView extends BaseView {

    void showVisitor(UserVisitorResponse response);

    void showVisitorError(String msg);

    void updateVisitorCount(int position, int totalVisitor);

    void showVisitorMessage(String msg);
}
