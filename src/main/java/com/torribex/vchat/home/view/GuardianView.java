package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.GuardianBean;

/**
 * updateGuardianState applies the new hide state to one entry, found by position.
 */
public interface GuardianView extends BaseView {
    void showGuardian(GuardianBean data);

    void showGuardianError(String msg);

    void showGuardianMessage(String msg);

    void updateGuardianState(int position, boolean isHide);
}
