package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;

/**
 * Presenter of SetTimeValueActivity, which makes no request of its own.
 */
public class MinePresenter extends BasePresenter<BaseView> {
}
