/*
 * Delivers the say-hello settings data, or a string message when loading fails.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloData;

public interface SayHelloSettingView extends BaseView {

    void showSayHelloSetting(SettingSayHelloData data);

    void showSayHelloError(String msg);
}
