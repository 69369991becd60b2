/*
 * Shows a fixed loading layout, taken from the middleware module's resources, at the route
 * /home/LoadingActivity. It has no presenter, does not use data binding and does no view setup, so
 * it shows only what the layout defines.
 */
package com.torribex.vchat.home.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.middleware.R;

@Route(path = "/home/LoadingActivity")
public class LoadingActivity extends BaseMvpActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }
}
