/*
 * Passes one user bean to whoever opens the card.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

/**
 * Open the user card for this user.
 */
public class UserDialogEvent {
    /**
     * This is kept by reference, so later changes the poster makes to the same bean are seen by
     * subscribers.
     */
    private DynamicUserBean userBean;

    public UserDialogEvent(DynamicUserBean userBean) {
        this.userBean = userBean;
    }

    public DynamicUserBean getUserBean() {
        return userBean;
    }
}
