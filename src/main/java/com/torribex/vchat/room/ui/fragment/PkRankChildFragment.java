/*
 * Shows one paged ranking list, identified by pkId and bigvId from the arguments, with
 * pull-to-refresh and load-more through SmoothRefreshLayout. PkRankPresenter loads pages for the
 * current rankType. onPkRankLoaded replaces or appends the adapter data based on the page number
 * the response reports, and records that number in currentPage. switchRankType changes the type
 * and triggers a refresh, which reloads from page 1. Tapping a row opens NewUserDialog. Its only
 * acting callback starts a text call with the returned user.
 */
package com.torribex.vchat.room.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.manager.ActivityStack;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.UserOperateBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.middleware.widget.user.UserMenuView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.PkRankListAdapter;
import com.torribex.vchat.room.databinding.FragmentPkRankChildBinding;
import com.torribex.vchat.room.model.PkRankListRes;
import com.torribex.vchat.room.presenter.PkRankPresenter;
import com.torribex.vchat.room.view.PkRankView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * desc   :  pk的排行榜单个fragment
 */

public class PkRankChildFragment extends BaseMvpFragment<FragmentPkRankChildBinding, PkRankPresenter> implements PkRankView {

    /**
     * The ranking variant sent with every load. It changes only through switchRankType.
     */
    int rankType = 0;
    int pkId;
    int bigvId;
    /**
     * The last page number reported by a response. Load-more asks for currentPage + 1.
     */
    int currentPage = 1;
    PkRankListAdapter adapter;

    /**
     * Factory that stores pkId and bigvId in the arguments. initViews reads them back.
     */
    public static PkRankChildFragment newInstance(int pkId ,int bigvId) {
        Bundle args = new Bundle();
        PkRankChildFragment fragment = new PkRankChildFragment();
        args.putInt("pkId", pkId);
        args.putInt("bigvId", bigvId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // With fresh fields this requests rankType 0 at page 1.
        presenter.loadPkRank(rankType, pkId, bigvId, currentPage);
    }

    @Override
    public void onPkRankLoaded(PkRankListRes content) {
        // Stops whichever indicator started the request, either refresh or load-more.
        binding.refreshLayout.refreshComplete();
        // The page comes from the response, not the request. A reply for page 1 replaces the list
        // and any other page appends. For example, replies for pages 1, 2 and 3 build one list.
        currentPage = content.getCurrPage();
        if (content.getCurrPage() == 1){
            adapter.setNewData(content.getData());
            // The empty view is toggled only on page 1. Appended pages never change it.
            if (adapter.getData().size() > 0){
                binding.noData.setVisibility(View.GONE);
            }else {
                binding.noData.setVisibility(View.VISIBLE);
            }
        }else {
            adapter.addData(content.getData());
        }

        // At the end, auto load-more is turned off and the no-more footer is shown. Otherwise both
        // are reversed, so a later refresh turns paging back on.
        if (content.isIsEnd()){
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        }else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }
    }

    @Override
    public void onPkRankFail(String message) {
        // Also stops the indicator. currentPage is unchanged, so the next load-more asks for the
        // same page again.
        binding.refreshLayout.refreshComplete();
        if (TextUtils.isEmpty(message)){
            ToastUtils.showResToast(R.string.err_network_not_available);
        }else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, pkId and bigvId stay 0.
        if (arguments != null){
            pkId = arguments.getInt("pkId");
            bigvId = arguments.getInt("bigvId");
        }
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(context));
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);

        adapter = new PkRankListAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean refresh) {
                // true means pull-to-refresh, which reloads page 1. false means load-more, which
                // asks for the next page; after page 2 it asks for 3.
                if (refresh){
                    presenter.loadPkRank(rankType, pkId, bigvId, 1);
                }else {
                    presenter.loadPkRank(rankType, pkId, bigvId, currentPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean refresh) {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold PkRankItem values. A null item is ignored.
                PkRankListRes.PkRankItem pkRankItem = (PkRankListRes.PkRankItem) adapter.getItem(position);
                if (pkRankItem != null){
                    // The viewer's role is BIGV when UserManager.isBigv is true, otherwise USER.
                    // The tapped user is always passed as USER.
                    NewUserDialog.newInstanceDefault(getFragmentManager(), pkRankItem,
                            UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER, NewUserDialog.Role.USER, 6)
                            .setListener(new UserMenuView() {
                                @Override
                                public void showOperateResult(UserOperateBean bean) {

                                }

                                // A non-null bean starts a text call from the top activity with
                                // its type, id and avatar in the LIVEROOM scene. The other
                                // callbacks do nothing or return 0 or an empty string.
                                @Override
                                public void showUserDetail(UserSimpleBean bean) {
                                    if (bean != null){
                                        VideoChatManager.getInstance().startCallWithText(ActivityStack.getTopActivity(), bean.getBigvType(),
                                                bean.getId(), bean.getAvatar(), ChatScene.LIVEROOM);
                                    }
                                }

                                @Override
                                public void showAtUser(InRoomAtUserBean bean) {

                                }

                                @Override
                                public void showNickname(String text) {

                                }

                                @Override
                                public void dismissDialog() {

                                }

                                @Override
                                public int getUserLevel() {
                                    return 0;
                                }

                                @Override
                                public void setUserLevel(int level) {

                                }

                                @Override
                                public void showLoading() {

                                }

                                @Override
                                public void hideLoading() {

                                }

                                @Override
                                public int getRoomId() {
                                    return 0;
                                }

                                @Override
                                public String getUserNickname() {
                                    return "";
                                }

                                @Override
                                public void updateUserState(UserSimpleBean data, int state, boolean isHost) {

                                }

                                @Override
                                public int getOperateType() {
                                    return 0;
                                }

                                @Override
                                public int getFansLevel() {
                                    return 0;
                                }
                            });
                }
            }
        });
    }

    /**
     * Scrolls to the top and calls autoRefresh. The refresh callback then loads page 1 for the new
     * type. The binding must already exist.
     */
    public void switchRankType(int rankType){
        this.rankType = rankType;
        binding.recyclerView.scrollToPosition(0);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected PkRankPresenter createPresenter() {
        return new PkRankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk_rank_child;
    }
}
