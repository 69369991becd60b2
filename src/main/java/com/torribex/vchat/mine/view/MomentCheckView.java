/*
 * Extends BaseView with callbacks for a moment-check screen: data and user info, counts, Boolean
 * selection states, tips, messages, dialogs, a progress value and range, empty and refresh states,
 * and loader hiding.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.mine.model.CheckMomentBean;

import java.util.List;

public interface MomentCheckView extends BaseView {
    void showCheckMoment(CheckMomentBean data);

    void showCheckError(String message);

    void showCheckStates(List<Boolean> selects);

    void hideCheckLoading();

    void showCheckCount(int totleCount);

    /**
     * Separate setters take the check state as an int and the enabled, visible and loading flags
     * as booleans.
     */
    void setCheckState(int state);

    void showCheckMessage(String message);

    void showCheckRange(int progress, int secondaryProgress);

    void setCheckEnabled(boolean b);

    void setCheckVisible(boolean b);

    void setCheckLoading(boolean b);

    void showCheckTip(String noDataTip);

    void onCheckRefresh();

    void showCheckDialog(String url);

    void showCheckUser(MyUserInfoDataBean data);

    void showCheckProgress(int progress);

    void showCheckEmpty();
}
