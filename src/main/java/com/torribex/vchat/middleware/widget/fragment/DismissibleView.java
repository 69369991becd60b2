package com.torribex.vchat.middleware.widget.fragment;

/**
 * For views that can close their dialog and show an error message.
 */
public interface DismissibleView {

    void dismissDialog();

    void showError(String msg);
}
