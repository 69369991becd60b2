package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.dynamic.model.EditDynamicBean;

/**
 * 编辑页面的交互接口
 */

public interface EditDynamicView extends BaseView {
    /**
     * 设置动态的ID
     */
    void setDynamicId(long id);
    /**
     * 展示编辑页面的数据
     */
    void showEditData(EditDynamicBean data);
    /**
     * 隐藏键盘
     */
    void hideKeyboard();
    /**
     * 设置话题ID
     */
    void setTopicId(long id);
    /**
     * 显示话题选择
     */
    void showTopicPicker();
    /**
     * 显示媒体选择器
     */
    void showMediaPicker();
    /**
     * 设置地址
     */
    void setLocation(String address);
    /**
     * 设置内容
     */
    void setContent(String content);
    /**
     * 获取内容
     */
    String getContent();
    /**
     * 获取定位
     */
    String getLocation();
    /**
     * 获取发布类型
     */
    int getMediaType();
    /**
     * 显示取消的dialog
     */
    void showCancelDialog();
    /**
     * 隐藏进度
     */
    void hideProgress();
    /**
     * hide the loading dialog
     */
    void dismissLoading();
    /**
     * 显示权限提示
     */
    void showPermissionTip();
}
