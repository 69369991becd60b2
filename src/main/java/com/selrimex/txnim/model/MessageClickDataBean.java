/*
 * Carries a chat-page click option's type code and an optional ServiceCustomBean. The getter never
 * returns null, because it creates an empty bean on first access when none was set.
 */
package com.selrimex.txnim.model;

import com.torribex.common.model.ServiceCustomBean;

/**
 * 聊天页面点击按钮选项获取的数据
 */
public class MessageClickDataBean {

    private int type;
    private ServiceCustomBean serviceCustomBean;

    public MessageClickDataBean(int type, ServiceCustomBean serviceCustomBean) {
        this.type = type;
        this.serviceCustomBean = serviceCustomBean;
    }

    /**
     * Leaves the bean null until getServiceCustomBean creates one lazily.
     */
    public MessageClickDataBean(int type) {
        this.type = type;
    }


    public ServiceCustomBean getServiceCustomBean() {
        if (serviceCustomBean == null) {
            serviceCustomBean = new ServiceCustomBean();
        }
        return serviceCustomBean;
    }

    public int getType() {
        return type;
    }

    public void setServiceCustomBean(ServiceCustomBean serviceCustomBean) {
        this.serviceCustomBean = serviceCustomBean;
    }

    public void setType(int type) {
        this.type = type;
    }
}
