/*
 * Callbacks through which a contact screen receives a loaded list, a follow-state change, or an
 * error message.
 */
package com.meldatra.message.ui.fragment.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.user.ContactBean;

/**
 * 地址单元
 */

public interface ContactItemView extends BaseView {
    void showError(String error);

    void showContactError(String error);

    void showContact(ContactBean contactBean);

    void showRelation(int focus, int status);
}
