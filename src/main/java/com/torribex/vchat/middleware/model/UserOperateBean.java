/*
 * Pairs a UserSimpleBean with a flag for closing anonymous state. Both can be set through the
 * two-argument constructor, or through the no-argument constructor and then the setters, in which
 * case the flag starts as false.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.vchat.middleware.model.user.UserSimpleBean;

public class UserOperateBean {
    /**
     * 关闭匿名状态
     */
    private boolean isCloseAnonymous;
    private UserSimpleBean userSimpleBean;

    public UserOperateBean(){}

    public UserSimpleBean getUserSimpleBean() {
        return userSimpleBean;
    }

    public boolean isCloseAnonymous() {
        return isCloseAnonymous;
    }

    public void setCloseAnonymous(boolean closeAnonymous) {
        isCloseAnonymous = closeAnonymous;
    }

    public void setUserSimpleBean(UserSimpleBean userSimpleBean) {
        this.userSimpleBean = userSimpleBean;
    }

    public UserOperateBean(boolean isCloseAnonymous, UserSimpleBean userSimpleBean) {
        this.isCloseAnonymous = isCloseAnonymous;
        this.userSimpleBean = userSimpleBean;
    }
}
