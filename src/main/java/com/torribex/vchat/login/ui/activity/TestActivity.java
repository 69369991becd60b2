/*
 * On start, looks up the app's own launch intent, starts it in a new task, and closes itself at
 * once. It sets the login layout and creates no presenter.
 */
package com.torribex.vchat.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.login.R;

/**
 * @ClassName: TestActivity
 */
public class TestActivity extends BaseMvpActivity<ViewDataBinding, BasePresenter> {
    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //关掉自己
        Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // setFlags replaces whatever flags the launch intent already had with NEW_TASK alone.
        LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(LaunchIntent);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so no presenter exists for this screen.
        return null;
    }
}
