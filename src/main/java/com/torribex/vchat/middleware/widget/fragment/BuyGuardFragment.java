/*
 * Shows the purchase page for one guard level in a four-column grid. newInstance packs a
 * GuardConfigBean into the arguments. initViews reads it back and picks level-specific logo and
 * title images. It also dims the WeChat entry in an inflated header when the config does not allow
 * it. It then fills the grid with that header and the fixed item list from BuyGuardViewModel. The
 * lifecycle overrides only call through to the parent.
 */
package com.torribex.vchat.middleware.widget.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.BuyGuardItemAdapter;
import com.torribex.vchat.middleware.databinding.DialogBuyGuardHeaderBinding;
import com.torribex.vchat.middleware.databinding.FragmentBuyGuardBinding;
import com.torribex.vchat.middleware.model.GuardConfigBean;

public class BuyGuardFragment extends BaseMvpFragment<FragmentBuyGuardBinding, BuyGuardViewModel> implements BaseView {
    GuardConfigBean guardConfig;

    BuyGuardItemAdapter adapter;
    DialogBuyGuardHeaderBinding headerBinding;

    /**
     * The key here must match the one initViews reads; passing the bean in the arguments keeps it
     * when the system recreates the fragment.
     */
    public static Fragment newInstance(GuardConfigBean guardConfigBean) {
        Fragment fragment = new BuyGuardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("guardConfigBean", guardConfigBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            guardConfig = getArguments().getParcelable("guardConfigBean");
        }
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_buy_guard_header, null, false);
        // Only level ids 4, 3 and 2 change the images, each mapped to its own logo and title pair;
        // any other id keeps whatever the layout defines.
        switch (guardConfig.getLevelId()) {
            case 4:
                binding.ivNobility.setImageResource(R.mipmap.guard_logo_2);
                binding.ivTitle.setImageResource(R.mipmap.guard_line_2);
                break;
            case 3:
                binding.ivNobility.setImageResource(R.mipmap.guard_logo_3);
                binding.ivTitle.setImageResource(R.mipmap.guard_line_3);
                break;
            case 2:
                binding.ivNobility.setImageResource(R.mipmap.guard_logo_4);
                binding.ivTitle.setImageResource(R.mipmap.guard_line_4);
                break;
        }
        // Full opacity when WeChat access is allowed, half otherwise; the icon, title and
        // description are dimmed together so they match.
        headerBinding.ivWechat.setAlpha(guardConfig.isCanGetWx() ? 1.f : .5f);
        headerBinding.tvWechat.setAlpha(guardConfig.isCanGetWx() ? 1.f : .5f);
        headerBinding.tvWechatDesc.setAlpha(guardConfig.isCanGetWx() ? 1.f : .5f);

        GridLayoutManager manager = new GridLayoutManager(context, 4);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new BuyGuardItemAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        // The header sits above the items, and the item data comes from the presenter built in
        // createPresenter.
        adapter.addHeaderView(headerBinding.getRoot());
        adapter.setNewData(presenter.getGuardList());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BuyGuardViewModel createPresenter() {
        return new BuyGuardViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_guard;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
