/*
 * Visitor list callbacks. The response arrives unwrapped, errors and notices come as separate
 * string calls, and follow changes target one entry by position.
 */
package com.torribex.vchat.home.view.bigvhome;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.UserVisitorResponse;

/**
 * updateFollowState sets isFocused on the entry at position.
 */
public interface VisitorView extends BaseView {

    void showVisitor(UserVisitorResponse response);

    void showVisitorError(String msg);

    void updateFollowState(int isFocused, int position);

    void showVisitorMessage(String msg);
}
