/*
 * Extends BaseView with guardian-setting callbacks: tips, errors, an invite-URL dialog, an enabled
 * flag, and state or GuardianBean updates addressed by list position.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.GuardianBean;

public interface GuardianSettingView extends BaseView {
    void showGuardianTip(String guardianLevel);

    void showGuardianError(String message);

    void setGuardianState(int position, boolean isParent);

    void showGuardianDialog(String inviteUrl);

    void showGuardianItem(int position, GuardianBean data);

    void setGuardianEnabled(boolean b);
}
