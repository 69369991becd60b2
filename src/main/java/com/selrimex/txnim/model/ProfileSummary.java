package com.selrimex.txnim.model;

import android.content.Context;

/**
 * 资料接口
 */
public interface ProfileSummary {
    /**
     * 获取用户id
     */
    String getIdentify();

    /**
     * 用户昵称
     */
    String getName();

    /**
     * 用户简介
     */
    String getDescription();

    /**
     * 获取头像地址
     */
    String getAvatarUrl();

    /**
     * 获取头像资源
     */
    int getAvatarRes();

    /**
     * 点击事件响应
     *
     * @param context 上下文
     */
    void onClick(Context context);
}
