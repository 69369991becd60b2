/*
 * Callbacks BuyGuardPresenter makes on the guard purchase dialog: error message, loaded configs,
 * recharge prompt and purchase success.
 */
package com.torribex.vchat.middleware.widget.buydefend;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.GuardConfigBean;

import java.util.List;

public interface BuyGuardView extends BaseView {

    void showError(String message);

    void showGuardList(List<GuardConfigBean> guardConfigBean);

    void showRechargeDialog(String message);

    void onGuardSuccess();
}
