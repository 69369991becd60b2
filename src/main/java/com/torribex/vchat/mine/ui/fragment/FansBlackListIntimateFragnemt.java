/*
 * Shows one of several user lists chosen by startType: intimacy rankings (1 and 6), fans (3),
 * followed users (4), video gift senders (5), a paged black list (2 and 8) and an unpaged list
 * loaded by loadBlackList (7). initViews reads the arguments and wires the adapter and refresh
 * layout, initData shows the loading view and calls loadData, and the presenter answers through
 * showRequestResult, onFail, showRequestCode or showRequestError. Paging state (page, isEnd,
 * isRefreshing, isLoadingMore) is shared between the refresh listener, loadData and the result
 * callbacks, which decide whether to replace or append rows. Row buttons either call the presenter
 * to remove an entry, whose reply removes the row, or open a chat or user home page.
 */
package com.torribex.vchat.mine.ui.fragment;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.BlackListResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.FansBlackListIntimateAdapter;
import com.torribex.vchat.mine.databinding.FragmentNewFansBlacklistIntimateBinding;
import com.torribex.vchat.mine.model.AttentionResponse;
import com.torribex.vchat.mine.model.FansResponse;
import com.torribex.vchat.mine.model.IntimacyDayWeekResponse;
import com.torribex.vchat.mine.model.VideoGiftListResponse;
import com.torribex.vchat.mine.presenter.RelationListPresenter;
import com.torribex.vchat.mine.view.RequestView;

import java.util.ArrayList;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

@Route(path = "/mine/FansBlackListIntimateFragnemt")
public class FansBlackListIntimateFragnemt extends BaseMvpFragment<FragmentNewFansBlacklistIntimateBinding, RelationListPresenter> implements RequestView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Last page number reported by the server; loadData asks for page + 1, so 0 means the next
     * request fetches page 1.
     */
    private int page = 0;
    /**
     * isRefreshing and isLoadingMore are set by the refresh listener before loadData and cleared
     * when a result or failure arrives; they choose between replacing and appending rows.
     */
    private boolean isEnd, isRefreshing, isLoadingMore;
    @Autowired
    public int startType;  //list类型
    private int toUserId;  //用户id
    private int videoId;
    private FansBlackListIntimateAdapter adapter;
    /**
     * Passed unchanged to loadIntimacyWeek for start types 1 and 6.
     */
    private int listType;
    /**
     * Total entry count shown in tvListNum; taken from the server for types 2, 7 and 8 and
     * decremented locally after each removal.
     */
    private int totalNum;
    private CustomHeaderLayout headerLayout;
    /**
     * Passed to setAttentionState when a type 7 row is removed; stays 0 unless setRemoveType is
     * called first.
     */
    private int removeType;
    @Autowired(name = "meesgaeType")
    public int messageType;

    /**
     * Stores the four values under the keys initViews reads; messageType is not put in the bundle,
     * so initViews reads it as 0 unless the caller adds "meesgaeType" itself.
     */
    public static FansBlackListIntimateFragnemt newInstance(int startType, int toUserId, int videoId, int listType) {
        FansBlackListIntimateFragnemt fragnemt = new FansBlackListIntimateFragnemt();
        Bundle bundle = new Bundle();
        bundle.putInt("START_TYPE", startType);
        bundle.putInt("TO_USER_ID", toUserId);
        bundle.putInt("VIDEO_ID", videoId);
        bundle.putInt("LIST_TYPE", listType);
        fragnemt.setArguments(bundle);
        return fragnemt;
    }


    /**
     * resCode is used as an adapter position: the row at that index is removed and the count drops
     * by one, for example 12 entries become 11 and the label is rewritten with 11.
     */
    @Override
    public void showRequestCode(int resCode) {
        adapter.removeAt(resCode);
        --totalNum;
        if (startType == 7) {
            binding.tvListNum.setText(getString(R.string.str_management_list_num, totalNum));
        } else {
            updateCountText(totalNum);
        }
        ToastUtils.showResToast(R.string.str_remoce_seccess);
    }

    /**
     * Reads all arguments before building the adapter, because the adapter and the empty view both
     * depend on startType. startType is read again from "START_TYPE" with default 1, so it
     * replaces any value set from "mType".
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        startType = getArguments().getInt("START_TYPE", 1);
        listType = getArguments().getInt("LIST_TYPE");
        // A missing TO_USER_ID falls back to the signed-in user, which makes the own-list checks
        // in onItemChildClick pass.
        toUserId = getArguments().getInt("TO_USER_ID", UserManager.getUserId());
        videoId = getArguments().getInt("VIDEO_ID", 0);
        messageType = getArguments().getInt("meesgaeType", 0);
        headerLayout = new CustomHeaderLayout(context);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        // The empty view must be created after startType is known, since createEmptyView picks its
        // text by startType.
        adapter = new FansBlackListIntimateAdapter(context, startType);
        adapter.setEmptyView(createEmptyView());
        adapter.setOnItemChildClickListener(this);
        // Retrying from the failure view reloads the current page without resetting page or the
        // paging flags.
        binding.loadingView.setListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                binding.loadingView.showLoading();
                loadData();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setHeaderView(headerLayout);
        binding.refreshLayout.setFooterView(new CustomFooterLayout(context));
        binding.refreshLayout.setResistanceOfHeader((float) 3);
        binding.refreshLayout.setResistanceOfFooter((float) 3);
        binding.refreshLayout.setEnableOverScroll(false);
        // Intimacy (1, 6) and video gift (5) lists only allow pull-to-refresh; every other type
        // also allows loading more.
        if (startType == 1 || startType == 6 || startType == 5) {
            binding.refreshLayout.setDisableRefresh(false);
            binding.refreshLayout.setDisableLoadMore(true);
        } else {
            binding.refreshLayout.setDisableRefresh(false);
            binding.refreshLayout.setDisableLoadMore(false);
        }
        // The boolean argument selects refresh (true) or load more (false). A refresh resets page
        // to 0 so loadData requests page 1; load more sends no request once isEnd is set.
        // refreshComplete is called at once, so the indicator closes before the reply arrives.
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean b2) {
                if (b2) {
                    isRefreshing = true;
                    page = 0;
                    loadData();
                } else {
                    isLoadingMore = true;
                    if (!isEnd) {
                        loadData();
                    }
                }
                binding.refreshLayout.refreshComplete();
            }

            @Override
            public void onRefreshComplete(boolean b2) {
            }
        });

        // With messageType 10 the list leaves 47dp free at its bottom; the cast requires the
        // refresh layout's parent to supply MarginLayoutParams.
        if (messageType == 10) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.refreshLayout.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, UIUtil.dip2px(context, 47.0));//4个参数按顺序分别是左上右下
            binding.refreshLayout.setLayoutParams(marginLayoutParams);

        }

    }

    /**
     * Only shows a toast; the list and paging flags are left as they are.
     */
    @Override
    public void showRequestError(String msgString) {
        if (TextUtils.isEmpty(msgString)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msgString);
        }
    }

    /**
     * The empty view is shown again here after onFail may have hidden it. Each case casts
     * apiResult to the response class of its start type, so a mismatched result throws
     * ClassCastException. Paged types store the server's current page and end flag, then append
     * rows on load more and replace them on refresh or on a first load.
     */
    @Override
    public void showRequestResult(ApiResult apiResult) {
        adapter.getEmptyView().setVisibility(View.VISIBLE);
        binding.loadingView.hide();
        switch (startType) {
            // Intimacy results are not paged: page and isEnd stay unchanged, so the list is always
            // replaced.
            case 1:
                IntimacyDayWeekResponse intimacyDayWeekResponse = (IntimacyDayWeekResponse) apiResult;
                adapter.setNewData(intimacyDayWeekResponse.getData());
                break;
            case 6:
                IntimacyDayWeekResponse intimacyWeekResponse = (IntimacyDayWeekResponse) apiResult;
                adapter.setNewData(intimacyWeekResponse.getData());
                break;
            case 3:    //我的粉丝榜
                FansResponse fansResponse = (FansResponse) apiResult;
                page = fansResponse.getCurrPage();
                isEnd = fansResponse.isEnd();
                if (isRefreshing) {
                    adapter.setNewData(fansResponse.getData());

                } else if (isLoadingMore) {
                    adapter.addData(fansResponse.getData());
                } else {
                    adapter.setNewData(fansResponse.getData());

                }
                break;
            case 4:   //我的关注榜
                AttentionResponse followResponse = (AttentionResponse) apiResult;
                page = followResponse.getCurrPage();
                isEnd = followResponse.isEnd();
                if (isRefreshing) {
                    adapter.setNewData(followResponse.getData());
                } else if (isLoadingMore) {
                    adapter.addData(followResponse.getData());
                } else {
                    adapter.setNewData(followResponse.getData());

                }
                break;
            case 5:  //赠送视频礼物的列表

                VideoGiftListResponse videoGiftListResponse = (VideoGiftListResponse) apiResult;
                page = videoGiftListResponse.getCurrPage();
                isEnd = videoGiftListResponse.isEnd();
                if (isRefreshing) {
                    adapter.setNewData(videoGiftListResponse.getData());
                } else if (isLoadingMore) {
                    adapter.addData(videoGiftListResponse.getData());
                } else {
                    adapter.setNewData(videoGiftListResponse.getData());
                }
                break;
            // Shows the total with the partly colored label from updateCountText.
            case 2:
                BlackListResponse bl = ((BlackListResponse) apiResult);
                totalNum = bl.getAllNum();
                binding.tvListNum.setVisibility(View.VISIBLE);
                updateCountText(totalNum);
                page = bl.getCurrPage();
                isEnd = bl.isEnd();
                if (isRefreshing) {
                    adapter.setNewData(bl.getData());
                } else if (isLoadingMore) {
                    adapter.addData(bl.getData());
                } else {
                    adapter.setNewData(bl.getData());
                }

                break;
            // Always replaces the data and turns load more off, since loadData requests this list
            // without a page number.
            case 7:
                BlackListResponse response = ((BlackListResponse) apiResult);
                totalNum = response.getAllNum();
                binding.tvListNum.setVisibility(View.VISIBLE);
                binding.tvListNum.setText(getString(R.string.str_management_list_num, totalNum));
                binding.refreshLayout.setDisableLoadMore(true);
                if (isRefreshing) {
                    adapter.setNewData(response.getData());
                } else {
                    adapter.setNewData(response.getData());
                }
                break;

            // Same paging as type 2, but the count label is set without coloring.
            case 8:
                BlackListResponse blackListResponse = ((BlackListResponse) apiResult);
                totalNum = blackListResponse.getAllNum();
                binding.tvListNum.setVisibility(View.VISIBLE);
                binding.tvListNum.setText(getString(R.string.str_black_list_num, totalNum));
                page = blackListResponse.getCurrPage();
                isEnd = blackListResponse.isEnd();
                if (isRefreshing) {
                    adapter.setNewData(blackListResponse.getData());
                } else if (isLoadingMore) {
                    adapter.addData(blackListResponse.getData());
                } else {
                    adapter.setNewData(blackListResponse.getData());
                }
                break;
        }
        // Both flags are cleared on every result, so the next reply without a user action is
        // treated as a first load.
        if (isRefreshing) {
            isRefreshing = false;
        }
        if (isLoadingMore) {
            isLoadingMore = false;
        }
        binding.refreshLayout.refreshComplete();
        // isEnd controls the no-more-data footer; types 1, 6 and 7 never change isEnd, so the
        // footer keeps its earlier state.
        if (isEnd) {
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableNoMoreData(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_fans_blacklist_intimate;
    }

    @Override
    protected RelationListPresenter createPresenter() {
        return new RelationListPresenter();
    }

    @Override
    protected void initData() {
        binding.loadingView.showLoading();
        loadData();
    }

    // Requests the list that belongs to the current start type
    private void loadData() {
        // Types without a case send no request, and the loading view stays visible.
        switch (startType) {
            case 1:
            case 6:

                // A toUserId of 0 is replaced by the signed-in user's id.
                presenter.loadIntimacyWeek(UserManager.getUserId(), UserManager.getUserKey(), toUserId == 0 ? UserManager.getUserId() : toUserId, listType);
                break;
            case 3:
                // Requests the page after the last one received, for example page 3 after a reply
                // with current page 2.
                presenter.loadFansList(UserManager.getUserId(), UserManager.getUserKey(), page + 1);
                break;
            case 4:
                presenter.loadAttentionList(UserManager.getUserId(), UserManager.getUserKey(), page + 1);
                break;
            case 5:
                presenter.loadVideoGiftList(UserManager.getUserId(), UserManager.getUserKey(), videoId, page + 1);
                break;
            case 7:
                presenter.loadBlackList();
                break;
            case 2:
            case 8:
                presenter.loadBlackListPage(UserManager.getUserId(), UserManager.getUserKey(),  page + 1);
                break;
        }

    }

    /**
     * Inflated without a parent, so it carries no layout params from a container. Types 2, 7 and 8
     * keep only the image, and any type without a case hides the whole view.
     */
    public View createEmptyView() {
        View viewEmpty = getLayoutInflater().inflate(R.layout.recyclerview_emptylayou, null);
        TextView tvEmpty = viewEmpty.findViewById(R.id.recycler_emptylayout_tv);
        ImageView ivEmpty = viewEmpty.findViewById(R.id.iv_empty);
        switch (startType) {
            case 1:
                tvEmpty.setText(context.getText(R.string.str_empty_close));
                ivEmpty.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvEmpty.setText(context.getText(R.string.str_empty_noone));
                ivEmpty.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvEmpty.setText(context.getText(R.string.str_empty_close));
                ivEmpty.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvEmpty.setText(context.getText(R.string.str_empty_fans));
                break;
            case 4:
                tvEmpty.setText(context.getText(R.string.str_empty_follow));
                break;

            case 2:
            case 7:
            case 8:
                tvEmpty.setVisibility(View.GONE);
                break;

            default:
                viewEmpty.setVisibility(View.GONE);
                break;
        }
        return viewEmpty;
    }

    /**
     * Formats the black-list count string and colors it from character index 3 to the end in a
     * gray tone, leaving the first three characters unchanged; the formatted string must be at
     * least three characters long or setSpan throws.
     */
    private void updateCountText(int totalNum) {
        String tips = getString(R.string.str_black_list_num, totalNum);
        SpannableStringBuilder style = new SpannableStringBuilder(tips);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_a2a2a2)), 3, tips.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvListNum.setText(style);
    }

    public void setRemoveType(int type) {
        this.removeType = type;
    }

    /**
     * Keeps the rows already shown when a load-more request fails, so only a refresh or first load
     * clears the list; both flags are then cleared and any open indicator is closed.
     */
    @Override
    public void onFail(String errorMsg) {
        // Unless loading more, clears the list and hides the empty view.
        if (!isLoadingMore) {
            adapter.setNewData(new ArrayList());
            adapter.getEmptyView().setVisibility(View.GONE);
        }

        if ( binding.recyclerView.getChildCount() <= 0) {
             binding.loadingView.showFailure();
        } else {
             binding.loadingView.showFailure();
        }
        if (isLoadingMore) {
            binding.refreshLayout.refreshComplete();
            isLoadingMore = false;
        }
        if (isRefreshing) {
            binding.refreshLayout.refreshComplete();
            isRefreshing = false;
        }
        if (TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errorMsg);
        }
    }

    /**
     * The cancel button removes an entry through the presenter and passes the row position, which
     * comes back in showRequestCode. Types 2 and 8 use setBlackState and type 7 uses
     * setAttentionState with removeType; other types ignore the button.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        int id = view.getId();
        Object responseTarget = adapter1.getData().get(position);
        if (id == R.id.mine_blacklist_cancel_bt) {
            if (startType == 2 || startType == 8) {
                if (responseTarget instanceof BlackListResponse.BlackListBean) {
                    presenter.setBlackState(UserManager.getUserId(), UserManager.getUserKey(),  ((BlackListResponse.BlackListBean) responseTarget).getId(), position);
                }
            } else if (startType == 7) {
                if (responseTarget instanceof BlackListResponse.BlackListBean) {
                    presenter.setAttentionState(((BlackListResponse.BlackListBean) responseTarget).getId(), removeType, position);
                }
            }
        } else if (id == R.id.mine_fans_item_ll) {
            if (responseTarget instanceof FansResponse.FansBean) {
                   DynamicUserBean fansBean = (FansResponse.FansBean) responseTarget;
                    ARouter.getInstance().build("/message/ChatActivity").withInt("userId", fansBean.getId()).withString("nickname", fansBean.getNickname()).navigation(context);
            }
        } else if (id == R.id.dcaivAvatar) {
            // Unlike the other branches, the row is cast without an instanceof check, so it must
            // be a DynamicUserBean.
            UserHomeNavigator.Companion.navigateToUserHome((DynamicUserBean)responseTarget);
        } else if (id == R.id.mine_attention_item_ll) {
            if (responseTarget instanceof AttentionResponse.AttentionBean) {
                DynamicUserBean target = (AttentionResponse.AttentionBean) responseTarget;
                ARouter.getInstance().build("/message/ChatActivity").withInt("userId", target.getId()).withString("nickname", target.getNickname()).navigation(context);


            }
        } else if (id == R.id.item_intimacy_list_ll) {
            // Chat from a gift or intimacy row opens only on the signed-in user's own list;
            // intimacy rows also accept toUserId 0, which loadData treats as the own list.
            if (startType == 5) {
                if (responseTarget instanceof VideoGiftListResponse.VideoGiftListBean && UserManager.getUserId() == toUserId) {
                    DynamicUserBean user = (VideoGiftListResponse.VideoGiftListBean) responseTarget;
                     ARouter.getInstance().build("/message/ChatActivity").withInt("userId", user.getUserId()).withString("nickname", user.getNickname()).navigation(context);
                }
            } else {
                if (responseTarget instanceof IntimacyDayWeekResponse.IntimacyDayWeekBean && (toUserId == 0 || UserManager.getUserId() == toUserId)) {
                   DynamicUserBean item = (IntimacyDayWeekResponse.IntimacyDayWeekBean) responseTarget;
                    ARouter.getInstance().build("/message/ChatActivity").withInt("userId", item.getUserId()).withString("nickname", item.getNickname()).navigation(context);
                }
            }
        }
    }
}
