/*
 * ARouter provider contract that exposes identity strings and actions to refresh user info, log
 * out and open settings.
 */
package com.torribex.common.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CommonService extends IProvider {
    String getIdentify();

    String getSig();

    String getIdentifierPre();

    void refreshUserInfo();

    void logout();

    void openSettings();
}
