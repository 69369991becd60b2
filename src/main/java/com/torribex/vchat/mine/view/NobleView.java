/*
 * Extends BaseView with noble-center callbacks: the wrapped privilege-center result, an update
 * check, tip, notice and error strings, and hiding the loader.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.CheckNobleUpdate;
import com.torribex.vchat.mine.model.NobilityPrivilegeCenterBean;

public interface NobleView extends BaseView {
    void showNobleCenter(ApiResult<NobilityPrivilegeCenterBean> nobilityPrivilegeCenterBeanApiResult);

    void showNobleTip(String nobleId);

    void hideNobleLoading();

    void showNobleUpdate(CheckNobleUpdate data);

    void showNobleError(String message);

    void showNobleNotice(String s);
}
