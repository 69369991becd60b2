package com.torribex.vchat.login.presenter;

import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;

/**
 * A BasePresenter bound to a plain BaseView, with no members of its own.
 */
public class SimplePresenter extends BasePresenter<BaseView> {
}
