/*
 * Lists guard records of one kind, chosen by the type argument (0 current, 1 history), in a paged
 * list with pull to refresh and load more. The refresh listener asks the presenter for page 1 or
 * the page after currentPage. showGuardianInfo replaces or appends rows and stores the page number
 * the response reports. Row children open the user's home, send a tip message over IM, or open a
 * chat.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.vchat.middleware.adapter.MyGuardAdapter;
import com.torribex.vchat.middleware.manager.GuardExpireManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.GuardianBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.GuardianPresenter;
import com.torribex.vchat.mine.databinding.FragmentGuardRecordBinding;
import com.torribex.vchat.mine.view.GuardianView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Describe :守护者记录
 */

public class GuardRecordFragment extends BaseMvpFragment<FragmentGuardRecordBinding, GuardianPresenter>  implements GuardianView {

  MyGuardAdapter adapter;
  int type;
  /**
   * Last page number reported by showGuardianInfo; load more asks for currentPage + 1, so once
   * page 2 has arrived the next request is for page 3.
   */
  int currentPage;

  public static GuardRecordFragment newInstance(int type) {
    Bundle bundle = new Bundle();
    GuardRecordFragment fragment = new GuardRecordFragment();
    bundle.putInt("type", type); //类型（0：当前，1：历史）
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_guard_record;
  }

  @Override
  protected GuardianPresenter createPresenter() {
    return new GuardianPresenter();
  }

  @Override
  protected void initData() {
    // Requests the first page for the type field that initViews reads from the arguments.
    presenter.loadGuardian(type, 1);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {

    if (getArguments() != null) {
      type = getArguments().getInt("type");
    }
    // The bottom text starts visible for history; showGuardianInfo later sets it according to
    // whether page 1 came back empty.
    if (type == 1) {
      binding.bottomText.setVisibility(View.VISIBLE);
    } else {
      binding.bottomText.setVisibility(View.GONE);
    }
    binding.refreshLayout.setDisableLoadMore(false);
    binding.refreshLayout.setDisableRefresh(false);

    CustomHeaderLayout header = new CustomHeaderLayout(context);
    binding.refreshLayout.setHeaderView(header);
    binding.refreshLayout.setFooterView(new CustomFooterLayout(context));

    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    binding.recyclerView.setLayoutManager(layoutManager);
    adapter = new MyGuardAdapter(context);
    adapter.setIdentityType(3);
    binding.recyclerView.setAdapter(adapter);
    binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefreshBegin(boolean b) {
        if(b){//刷新
          presenter.loadGuardian(type,1);
        }else {//加载更多
          presenter.loadGuardian(type,currentPage + 1);
        }
      }

      @Override
      public void onRefreshComplete(boolean b) {

      }
    });
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows without user base data ignore every child click.
        GuardianBean.DataBean itemData = (GuardianBean.DataBean) adapter.getItem(position);
        DynamicUserBean userBaseData = itemData.getUserBaseData();
        if(userBaseData!=null){

          if(view.getId()==R.id.root_layout|| view.getId()==R.id.dcaivAvatar){
            // Hidden entries block opening the home page unless the row is the current user.
            if (itemData.isHide() && !userBaseData.isSelf()) return;
            UserHomeNavigator.Companion.navigateToUserHome(userBaseData);
          }else  if(view.getId()==R.id.tv_send_message){
            // The IM id joins the configured identifier prefix with the row's openUserId, and the
            // row's tips text is the message; both send callbacks do nothing.
            String imId =  LoginCache.getConfig().getIdentifierPre() + itemData.getOpenUserId();
            NimUtils.sendC2CTextMessage(imId, itemData.getTips(), new NimUtils.MessageSendCallBack() {
              @Override
              public void onSuccess() {

              }

              @Override
              public void onError(int code) {

              }
            });
            // The row is marked as sent right away, without waiting for the send result, and
            // redrawn so the adapter can show the new state.
            GuardExpireManager.markExpireMsgSent(userBaseData.getUserId());
            adapter.notifyItemChanged(position);
          } else  if(view.getId()==R.id.iv_chat){
            // Hidden entries cannot open a chat, even for the current user.
            if (itemData.isHide()) return;
            //跳转到聊天
            ARouter.getInstance().build("/message/ChatActivity")
                    .withInt("userId",userBaseData.getUserId())
                    .withString("nickname",userBaseData.getNickname())
                    .navigation(context);
          }
        }
      }
    });
  }

  @Override
  public void showGuardianInfo(GuardianBean data) {
    // Page 1 replaces the list and, when no rows came back, shows an empty text that depends on
    // type; later pages are appended.
    currentPage = data.getCurrPage();
    if (data.getCurrPage() == 1) {
      adapter.setNewData(data.getData());

      if (data.getData() == null || data.getData().size() == 0) {
        binding.bottomText.setVisibility(View.VISIBLE);
        binding.bottomText.setText(type == 0?R.string.str_guard_current_no_data:R.string.str_guard_history_no_data);
      } else{
        binding.bottomText.setVisibility(View.GONE);
      }

    } else {
      adapter.addData(data.getData());
    }
    // When the response marks the end, auto load more is turned off and the no-more-data state is
    // shown; otherwise both are reversed.
    if (data.isEnd()) {
      binding.refreshLayout.setEnableAutoLoadMore(false);
      binding.refreshLayout.setEnableNoMoreData(true);
    } else {
      binding.refreshLayout.setEnableAutoLoadMore(true);
      binding.refreshLayout.setEnableNoMoreData(false);
    }
    binding.refreshLayout.refreshComplete();
  }

  @Override
  public void showGuardianError(String msg) {
    // An empty message falls back to the network-unavailable text.
    if(TextUtils.isEmpty(msg)) {
      ToastUtils.showResToast(R.string.err_network_not_available);
    } else {
      ToastUtils.showTextToast(msg);
    }
    // The refresh is ended on failure as well as on success, so a failed request does not leave
    // the refresh or load-more pending.
    binding.refreshLayout.refreshComplete();
  }
}
