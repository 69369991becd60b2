/*
 * Extends BaseView with callbacks to show a GuardianBean or an error message.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.GuardianBean;

public interface GuardianView extends BaseView {
    void showGuardianInfo(GuardianBean data);

    void showGuardianError(String message);
}
