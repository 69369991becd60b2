/*
 * Shows one paged list of contacts (friends, following or fans, chosen by the "type" argument)
 * with pull-to-refresh and load-more, and lets the user open a profile, open a chat or toggle
 * follow state. initViews reads the type and builds the adapter before initListeners wires the
 * refresh and click handlers, and initData asks the presenter for page 1. Presenter results come
 * back through showContact, which replaces or appends rows by the returned page number, and
 * through showRelation, which patches one row after a follow change. currentPage is set only from
 * responses and decides which page load-more asks for next.
 */
package com.meldatra.message.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.message.R;
import com.meldatra.message.adpter.ContactItemListAdapter;
import com.meldatra.message.databinding.FragmentContactItemBinding;
import com.meldatra.message.ui.fragment.presenter.ContactItemPresenter;
import com.meldatra.message.ui.fragment.view.ContactItemView;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.model.user.ContactBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class ContactItemFragment extends BaseMvpFragment<FragmentContactItemBinding, ContactItemPresenter> implements ContactItemView {
    // 1: friends, 2: following, 3: fans
    int contactType;
    ContactItemListAdapter listAdapter;
    /**
     * Page number of the last response shown, not of the last request sent.
     */
    int currentPage;

    /**
     * A null or empty message falls back to the generic network-unavailable text.
     */
    private void showMessage(String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errMsg);
        }
    }

    public static Fragment newInstance(int type) {
        Fragment fragment = new ContactItemFragment();
        Bundle args = new Bundle();
        // The key "type" must match the key initViews reads back.
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshComplete(boolean isComplete) {

            }

            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // True means a pull-down refresh, which restarts at page 1; false means a footer
                // load-more, which asks for the page after the last one returned, e.g. currentPage
                // 2 requests page 3.
                if(isRefresh){
                    presenter.loadContact(contactType, 1);
                }else{
                    presenter.loadContact(contactType, currentPage + 1);
                }


            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContactBean.Data data = (ContactBean.Data) adapter.getItem(position);
                UserHomeNavigator.Companion.navigateToUserHome(data);
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContactBean.Data data = (ContactBean.Data) adapter.getItem(position);
                if (data != null) {
                    if (view.getId() == R.id.iv_chat) {//聊天
                        ARouter.getInstance()
                                .build("/message/ChatActivity")
                                .withInt("userId", data.getUserId())
                                .withString("nickname", data.getNickname())
                                .navigation(getContext());
                    } else if (view.getId() == R.id.iv_focus) {//关注
                        // Friends and fans rows keep state in the focused flag (1 followed, 0
                        // not), so the request sends the opposite value: focused 1 sends 0 to
                        // unfollow.
                        if (contactType == 1 || contactType == 3) {//我的好友和我的粉丝
                            if (data.getFocused() == 1) {//0未关注，1已关注
                                presenter.updateRelation(data.getUserId(), 0, position);
                            } else {
                                presenter.updateRelation(data.getUserId(), 1, position);
                            }
                        } else if (contactType == 2) {//我的关注
                            // Rows in the following list stay visible after an unfollow and are
                            // only marked by cancelFocus, so a marked row sends 1 to follow again
                            // and an unmarked row sends 0.
                            if (data.isCancelFocus()) {//是否是取消关注
                                presenter.updateRelation(data.getUserId(), 1, position);
                            } else {
                                presenter.updateRelation(data.getUserId(), 0, position);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Initial load always starts from page 1.
        presenter.loadContact(contactType, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_item;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments contactType stays 0, which matches none of the typed branches and
        // makes the empty text fall to the fans message.
        if (getArguments() != null) {
            contactType = getArguments().getInt("type");
        }

        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setDisableRefresh(false);

        CustomHeaderLayout<IIndicator> customHeaderLayout = new CustomHeaderLayout<>(getContext());
        binding.refreshLayout.setHeaderView(customHeaderLayout);

        CustomFooterLayout<IIndicator> customFooterLayout = new CustomFooterLayout<>(getContext());
        binding.refreshLayout.setFooterView(customFooterLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given contactType, so the type must be read before this point.
        listAdapter = new ContactItemListAdapter(getContext(), contactType);
        binding.recyclerView.setAdapter(listAdapter);

        initListeners();
    }

    @Override
    protected ContactItemPresenter createPresenter() {
        return new ContactItemPresenter();
    }

    @Override
    public void showContactError(String errMsg) {
        // Ends the header or footer animation so a failed load does not leave the indicator
        // spinning.
        binding.refreshLayout.refreshComplete();
        showMessage(errMsg);
    }

    @Override
    public void showError(String errMsg) {
        showMessage(errMsg);
    }

    @Override
    public void showContact(ContactBean bean) {
        if(bean != null) {
            // A returned page of 1 replaces the list; any other page is appended.
            currentPage = bean.getCurrPage();
            if(currentPage == 1){
                listAdapter.setNewData(bean.getData());
            } else {
                listAdapter.addData(bean.getData());
            }

            // The empty-state text appears only when the first page has no rows; an empty later
            // page keeps the rows already shown.
            if(currentPage == 1 && bean.getData().size() == 0){
                binding.tvEmpty.setVisibility(View.VISIBLE);
                if(contactType == 1){
                    binding.tvEmpty.setText(R.string.no_friends);
                } else if(contactType == 2){
                    binding.tvEmpty.setText(R.string.no_focus);
                } else {
                    binding.tvEmpty.setText(R.string.no_fans);
                }
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
            }

            // On the last page, auto load-more is turned off and the footer shows its no-more-data
            // state; otherwise both settings are reversed.
            if(bean.isEnd()){
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.setEnableNoMoreData(true);
            } else {
                binding.refreshLayout.setEnableAutoLoadMore(true);
                binding.refreshLayout.setEnableNoMoreData(false);
            }
            // The indicator is ended only when a response object arrived.
            binding.refreshLayout.refreshComplete();
        }
    }

    @Override
    public void showRelation(int isFocused, int position) {
        if (isFocused == 1) {
            ToastUtils.showResToast(R.string.focus_v_success);
        } else {
            ToastUtils.showResToast(R.string.str_cancel_attention);
        }

        // The row at the position captured at click time is updated in place instead of reloading
        // the list.
        ContactBean.Data data = listAdapter.getItem(position);
        if (data != null) {
            if (contactType == 1 || contactType == 3) {//我的好友和我的粉丝
                data.setFocused(isFocused);
            } else if (contactType == 2) {//我的关注
                // In the following list, an isFocused value other than 0 or 1 leaves the
                // cancelFocus flag as it was.
                if(isFocused == 0){
                    data.setCancelFocus(true);
                } else if(isFocused == 1){
                    data.setCancelFocus(false);
                }
            }
            // Redraws only this row so its follow button reflects the new flag.
            listAdapter.notifyItemChanged(position);
        }
    }

}
