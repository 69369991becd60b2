/*
 * Shows the honor list for one user, whose id arrives as the routed "vid" extra. Loading starts in
 * initViews and again on each tap of the refresh icon. The presenter answers through showHonors or
 * showHonorError, and both go through showLoadState, which switches between a loading panel, a
 * failure panel and the list.
 */
package com.torribex.vchat.home.ui.activity.bigVhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.HonorAdapter;
import com.torribex.vchat.home.presenter.bigVhome.HonorPresenter;
import com.torribex.vchat.home.databinding.ActivityMyHonorBinding;
import com.torribex.vchat.home.model.bigVhome.HonorListResponse;
import com.torribex.vchat.home.view.bigvhome.HonorView;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.util.List;

/**
 * 我的荣誉
 */
@Route(path = "/home/MyHoneActivity")
public class MyHonorActivity extends BaseMvpActivity<ActivityMyHonorBinding,HonorPresenter> implements HonorView {
    private HonorAdapter adapter;

    /**
     * Filled by ARouter injection under the key "vid" rather than the field name, and stays 0 if
     * the extra is absent.
     */
    @Autowired(name = "vid")
    int vId;

    /**
     * The refresh branch is the retry path from the failure panel, so it puts the loading panel
     * back before reloading.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.activityBack) {
                finish();
            } else if (R.id.iv_refresh == view.getId()) {
                showLoadState(true,false);
                presenter.loadHonors(vId);
            }
        }
    };

    /**
     * Three states are used: (true,false) while a request is pending, (false,true) after an error,
     * and (false,false) once data arrives, which also hides the whole loading include so the list
     * shows.
     */
    private void showLoadState(boolean isLoading, boolean showLoadFailure) {
        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(isLoading? View.VISIBLE:View.GONE);
        binding.getRoot().findViewById(R.id.ll_load_failure).setVisibility(showLoadFailure? View.VISIBLE:View.GONE);
        if (!isLoading && !showLoadFailure) {
            binding.loadingView.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_honor;
    }

    @Override
    protected HonorPresenter createPresenter() {
        // Injection runs here, when the presenter is created, so vId holds the extra by the time
        // loadHonors reads it.
        ARouter.getInstance().inject(this);
        return new HonorPresenter();
    }

    @Override
    protected void initViews(Bundle arg0) {
        TextView title = (TextView) findViewWithCache(R.id.activityTitle);
        title.setText(R.string.my_honor_string);
        binding.getRoot().findViewById(R.id.activityBack).setOnClickListener(clickListener);
        binding.getRoot().findViewById(R.id.iv_refresh).setOnClickListener(clickListener);

        binding.honorList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HonorAdapter(this);
        binding.honorList.setAdapter(adapter);
        showLoadState(true,false);
        presenter.loadHonors(vId);
    }

    @Override
    public void showHonorError(String errMsg) {
        if(TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errMsg);
        }
        // Leaves the failure panel up so the refresh icon can retry.
        showLoadState(false,true);
    }

    @Override
    public void showHonors(List<HonorListResponse.DataBeanX> honors) {
        showLoadState(false,false);
        // Replaces any earlier rows rather than appending.
        adapter.setNewData(honors);
    }
}
