/*
 * Shows fan cards in a three-column vertical grid that the host fills through setData, which
 * replaces the list, and addMoreData, which appends to it. When the refresh layout's footer starts
 * loading, the host is asked for the next page through loadMoreListener. A child click inside an
 * item is forwarded to clickListener, and the clicked card's bigv id is marked as selected in the
 * adapter; selectBigv sets that selection from outside. There is no presenter, and both listeners
 * are cleared in onDestroy.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.middleware.widget.CustomDecoration;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.FanCardAdapter;
import com.torribex.vchat.mine.databinding.FragmentFansItemBinding;
import com.torribex.vchat.mine.model.FanCardModel;

import java.util.List;

public class FanCardFragment extends BaseMvpFragment<FragmentFansItemBinding, BasePresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    private FanCardAdapter adapter;
    public OnFanCardClickListener clickListener;
    public OnLoadMoreListener loadMoreListener;

    /**
     * Stores the given type in the arguments under the key "type".
     */
    public static Fragment newInstance (int type){
        Fragment fragment = new FanCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans_item;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.haveRecyclerView.addItemDecoration(new CustomDecoration(12,12, 3,
                false, true, false, false, 0));
        binding.haveRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3, GridLayoutManager.VERTICAL,false));
        adapter = new FanCardAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        binding.haveRecyclerView.setAdapter(adapter);
        // The refresh layout calls onRefreshBegin with false when it starts loading more at the
        // footer; calls with true are ignored, so only load-more reaches the host.
        binding.refreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean refreshing) {
                if (!refreshing){
                    if (loadMoreListener != null){
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        });
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(context));
        binding.refreshLayout.setDisableLoadMore(false);
    }

    /**
     * Appends one page. noMoreData stops automatic loading and shows the no-more state.
     * refreshComplete ends the footer's loading state so that a later load can start.
     */
    public void addMoreData(List<FanCardModel> list,boolean noMoreData){
        adapter.addData(list);
        binding.refreshLayout.setEnableAutoLoadMore(!noMoreData);
        binding.refreshLayout.setEnableNoMoreData(noMoreData);
        binding.refreshLayout.refreshComplete();
    }

    public void setClickListener(OnFanCardClickListener listener){
        this.clickListener = listener;
    }

    /**
     * Replaces the whole list and sets the same paging flags as addMoreData. Like that method, it
     * needs initViews to have run, because it uses the adapter and binding.
     */
    public void setData(List<FanCardModel> list,boolean noMoreData){
        adapter.setNewData(list);
        binding.refreshLayout.setEnableAutoLoadMore(!noMoreData);
        binding.refreshLayout.setEnableNoMoreData(noMoreData);
        binding.refreshLayout.refreshComplete();
    }

    public void setLoadMoreListener(FanCardFragment.OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void selectBigv(int bigvId){
        adapter.setSelectedBigvId(bigvId);
    }

    /**
     * Dropping both listeners stops the fragment from keeping references to its host after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clickListener = null;
        loadMoreListener = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (clickListener != null) {
            if (adapter instanceof FanCardAdapter){
                clickListener.onItemChildClicked(adapter, view, position);
            }
        }
        // The card's bigv id becomes the selected one when the click came from this fragment's
        // adapter; a click from any other adapter clears the selection to -1.
        int bigvId = ((FanCardAdapter) adapter).getData().get(position).getBigvId();
        if (adapter == this.adapter){
            this.adapter.setSelectedBigvId(bigvId);
        }else {
            this.adapter.setSelectedBigvId(-1);
        }
    }

    public interface OnFanCardClickListener{
        void onItemChildClicked(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnLoadMoreListener{
        void onLoadMore();
    }
}
