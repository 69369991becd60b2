/*
 * Paged list of comments about one user, embedded as a fragment. The first page loads in initData,
 * and pulling up for more requests the page after the current one. Every reply goes to
 * showInfoComments, which either replaces or appends rows and switches the footer between auto
 * load-more and no-more-data, so the list keeps growing until the server reports the end.
 */
package com.torribex.vchat.home.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.base.BaseMvpFragment;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.bigVhome.InfoCommentAdapter;
import com.torribex.vchat.home.presenter.bigVhome.InfoCommentPresenter;
import com.torribex.vchat.home.databinding.FragmnetHomeCommentBinding;
import com.torribex.vchat.home.model.bigVhome.InfoCommentResponse;
import com.torribex.vchat.home.view.bigvhome.InfoCommentView;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;

import java.util.Collection;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class HomeCommentFragment extends BaseMvpFragment<FragmnetHomeCommentBinding,InfoCommentPresenter> implements InfoCommentView{
    int bigVId;
    InfoCommentAdapter adapter;
    /**
     * The page counter starts at 1. Load-more requests the page after it, and it is overwritten by
     * the server's currPage on every reply.
     */
    int page = 1;

    /**
     * The id travels in the arguments bundle under "bigVId" so it survives fragment recreation,
     * and initViews reads it back.
     */
    public static HomeCommentFragment newInstance(int bigVId){
        Bundle bundle = new Bundle();
        bundle.putInt("bigVId",bigVId);
        HomeCommentFragment fragment = new HomeCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        presenter.loadInfoComments(bigVId,page);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (getArguments() != null) {
            bigVId = getArguments().getInt("bigVId");
        }

        // Load-more is enabled and given a custom footer, which showInfoComments later switches
        // into its no-more-data state.
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(context));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new InfoCommentAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshComplete(boolean isSuccessful) {
            }

            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // only load more pages; pull-to-refresh is ignored
                if(!isRefresh){
                    // page is not advanced here. It changes only when the reply's currPage comes
                    // back, so after a failed request the next pull asks for the same page again.
                    presenter.loadInfoComments(bigVId,page + 1);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_home_comment;
    }

    @Override
    protected InfoCommentPresenter createPresenter() {
        return new InfoCommentPresenter();
    }

    @Override
    public void showInfoError(String errMsg) {
        // Ends the loading animation on failure too, so the footer can trigger another request.
        binding.refreshLayout.refreshComplete();
        if(TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errMsg);
        }
    }

    @Override
    public void showInfoComments(InfoCommentResponse response) {
        page = response.getCurrPage();
        // The empty-state view appears only for an empty first page, and an empty later page keeps
        // the existing rows visible.
        if(page==1 && response.getData().size() == 0) {
            binding.layoutNoCom.setVisibility(View.VISIBLE);
        }else{
            binding.layoutNoCom.setVisibility(View.GONE);

        }
        // For example, currPage 1 replaces all rows, while currPage 3 appends after the rows
        // already shown.
        if (page==1){
            adapter.setNewData((List) response.getData());
        }else{
            adapter.addData((Collection) response.getData());
        }
        // isEnd stops auto load-more and shows the no-more-data footer. Otherwise both are
        // restored so the next page can load.
        if (response.isIsEnd()) {
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }
        binding.refreshLayout.refreshComplete();
    }
}
