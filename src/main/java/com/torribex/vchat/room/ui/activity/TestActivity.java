/*
 * Hosts a single TestFragment in a ViewPager and passes it the multi-person live bean received as
 * the "joinRes" extra. Injection runs in createPresenter, which returns no presenter, so the field
 * is filled before initViews builds the page.
 */
package com.torribex.vchat.room.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.adapter.FragmentListAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.TestLayoutBinding;

import java.util.Arrays;
import java.util.List;

@Route(path = "/live/TestActivity")
public class TestActivity extends BaseMvpActivity<TestLayoutBinding, BasePresenter> {
    @Autowired(name = "joinRes")
    JoinMultiPersonLiveBean joinMultiPersonLive;

    @Override
    protected BasePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.test_layout;

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Arrays.asList gives a fixed-size one-element list, so the adapter always has exactly one
        // page.
        List<Fragment> fragmentList = Arrays.asList(
                (Fragment) ARouter.getInstance().build("/live/TestFragment").withParcelable("joinRes", joinMultiPersonLive).navigation());

        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(fragmentListAdapter);
    }
}
