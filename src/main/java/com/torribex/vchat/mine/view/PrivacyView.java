/*
 * Extends BaseView with privacy callbacks: a progress range, an integer security level, error, tip
 * and notice strings, loader hiding and refresh.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;

public interface PrivacyView extends BaseView {
    void showPrivacyRange(int progress, int secondaryProgress);

    void setPrivacyLevel(int privacySecurityLevel);

    void showPrivacyError(String error);

    void hidePrivacyLoading();

    void showPrivacyTip(String noDataTip);

    void onPrivacyRefresh();

    void showPrivacyNotice(String notice);
}
