/*
 * Detects when the soft keyboard is shown or hidden by comparing the root view's height with the
 * window's visible frame on each global layout of the watched view. The constructor registers on
 * the view tree. Callbacks added later are told of each transition, and removing the last one
 * unregisters and drops the view, after which layout events are ignored.
 */
package com.torribex.vchat.middleware.manager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 软键盘状态监听
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private View watchedView;
    private int keyboardHeight;
    /**
     * Last state reported, so notifications fire only on a transition and not on every layout. The
     * two-argument constructor lets the caller seed it when the keyboard is already open.
     */
    private boolean keyboardVisible;
    private List<KeyboardStateCallback> callbacks = new LinkedList<>();

    public KeyboardVisibilityListener(View watchedView) {
        this(watchedView, false);
    }

    public KeyboardVisibilityListener(View watchedView, boolean keyboardVisible) {
        this.watchedView = watchedView;
        this.keyboardVisible = keyboardVisible;
        watchedView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardHidden() {
        for (KeyboardStateCallback cb : callbacks) {
            // addCallback accepts null, so null entries are skipped here.
            if (cb != null) {
                cb.onKeyboardHidden();
            }
        }
    }

    private void notifyKeyboardShown(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        for (KeyboardStateCallback cb : callbacks) {
            if (cb != null) {
                cb.onKeyboardShown(keyboardHeight);
            }
        }
    }

    /**
     * 添加软键盘状态监听
     */
    public void addCallback(KeyboardStateCallback callback) {
        callbacks.add(callback);
    }

    /**
     * 移除软键盘状态监听
     */
    public void removeCallback(KeyboardStateCallback callback) {
        callbacks.remove(callback);
        if (!callbacks.isEmpty()) return;
        if (watchedView != null)
            watchedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        watchedView = null;
    }

    @Override
    public void onGlobalLayout() {
        if (watchedView == null) return;
        Rect desktopRect = new Rect();
        watchedView.getWindowVisibleDisplayFrame(desktopRect);
        int displayHeight = desktopRect.bottom - desktopRect.top;
        // Height hidden from the visible frame. For example, a root of 2000 and a frame of 1200
        // give 800, which exceeds 500 and reports shown. A value of exactly 500 matches neither
        // branch and changes nothing.
        int keyboardHeight = watchedView.getRootView().getHeight() - displayHeight;
        if (!keyboardVisible && keyboardHeight > 500) {
            keyboardVisible = true;
            notifyKeyboardShown(keyboardHeight);
        } else if (keyboardVisible && keyboardHeight < 500) {
            keyboardVisible = false;
            notifyKeyboardHidden();
        }
    }

    public interface KeyboardStateCallback {
        /**
         * 键盘展开回调
         */
        void onKeyboardShown(int height);

        /**
         * 键盘收起回调
         */
        void onKeyboardHidden();
    }
}
