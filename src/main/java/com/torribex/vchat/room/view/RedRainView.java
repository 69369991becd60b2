/*
 * Red rain callbacks: a RedRainResultBean on success, otherwise an error string.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.room.model.RedRainResultBean;

public interface RedRainView extends BaseView {
    void onRedRainResult(RedRainResultBean resultBean);
    void onRedRainFail(String error);
}
