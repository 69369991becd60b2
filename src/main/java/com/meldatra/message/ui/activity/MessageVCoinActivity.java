/*
 * Shows V-coin records as a paged list where each row can be thanked or opened as a chat. Pull
 * refresh, load-more and the refresh button all go through loadPage, and the presenter answers
 * through showVCoin or onFailure. A thanks tap stores the row and its icon in currentItem and
 * thanksIcon, which showPurchaseResult and showVCoinError read later, so both act on the most
 * recent tap. Loading and failure layouts are switched only through setLoadingState.
 */
package com.meldatra.message.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.message.R;
import com.meldatra.message.adpter.MessageVCoinAdpter;
import com.meldatra.message.databinding.ActivityMessageVcoinBinding;
import com.meldatra.message.model.MessageVCoinResponse;
import com.meldatra.message.ui.activity.presenter.VCoinPresenter;
import com.meldatra.message.ui.activity.view.VCoinView;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.ApiResult;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.util.RefreshLayoutConfig;
import com.torribex.vchat.middleware.util.ToastUtils;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

/**
 * Lists V-coin records. A thanks first goes through loadPurchase, then, on success, sends the
 * thank-you text as an IM message to the record's user.
 */
public class MessageVCoinActivity extends BaseMvpActivity<ActivityMessageVcoinBinding, VCoinPresenter> implements VCoinView{



    private MessageVCoinAdpter adapter;

    /**
     * Last page reported by showVCoin; load-more asks for the page after it, and the refresh
     * button resets it to 1.
     */
    private int currPage = 0;



    /**
     * Thank-you text from the last list response; showPurchaseResult falls back to a string
     * resource when it is empty.
     */
    private String giftThanks;



    /**
     * Set on every row child tap, including avatar taps, before the view id is checked.
     */
    private MessageVCoinResponse.DataBean currentItem;



    private ImageView thanksIcon;



    @Override

    protected int getLayoutId() {

        return R.layout.activity_message_vcoin;

    }



    @Override

    protected void initViews(Bundle savedInstanceState) {

        // Requests page 1 first; the list and refresh layout are built below, and the loading
        // layout is shown at the end.
        loadPage(1);



        TextView titleTv = findViewById(R.id.activityTitle);

        titleTv.setText(R.string.message_vcoin_title);

        binding.getRoot().findViewById(R.id.activityBack).setOnClickListener(clickListener);

        binding.getRoot().findViewById(R.id.iv_refresh).setOnClickListener(clickListener);

        initRefresh();

        initRecyclerView();



        setLoadingState(true, false);

    }



    @Override
    protected VCoinPresenter createPresenter() {

        return new VCoinPresenter();

    }



    @Override
    public void showVCoin(MessageVCoinResponse response) {

        // Both flags false also hides the container holding the loading and failure layouts.
        setLoadingState(false, false);



        giftThanks = response.getGiftThanks();

        currPage = response.getCurrPage();

        // Page 1 replaces the adapter data, and any other page is appended.
        if (response.getCurrPage() == 1) {

            adapter.setNewData(response.getData());

        } else {

            adapter.addData(response.getData());

        }



        if( response.isIsEnd()){

            binding.refreshLayout.setEnableNoMoreData(true);



        }else{

            binding.refreshLayout.setEnableNoMoreData(false);

        }



        // The empty view reflects the whole adapter list after the merge, not just this page.
        if(adapter.getData().size()>0){

            binding.emptyView.setVisibility(View.GONE);

            adapter.notifyDataSetChanged();

        }else {

            binding.emptyView.setVisibility(View.VISIBLE);

        }

    }



    @Override
    public void showVCoinError(String message) {

        if (TextUtils.isEmpty(message)) {

            ToastUtils.showResToast(R.string.err_network_not_available);

        } else {

            ToastUtils.showTextToast(message);

        }

        // Sets the icon of the most recently tapped row back to the off image.
        thanksIcon.setImageResource(R.mipmap.thanks_off);

    }



    @Override
    public void onFailure(String message) {

        if (TextUtils.isEmpty(message)) {

            ToastUtils.showResToast(R.string.err_network_not_available);

        } else {

            ToastUtils.showTextToast(message);

        }

        // Shows the failure layout. The loading container is hidden only when both flags are
        // false, so it is shown again here.
        setLoadingState(false, true);

    }



    @Override
    public void showPurchaseResult(ApiResult result) {

        // 道谢成功

        if(TextUtils.isEmpty(giftThanks)){

            giftThanks = getResources().getString(R.string.thanks_boss_gift);

        }



        // The IM recipient is built from the configured identifier prefix and the record's user
        // id.
        NimUtils.sendC2CTextMessage(String.valueOf(LoginCache.getConfig().getIdentifierPre() + currentItem.getToUser().getId()), giftThanks, new NimUtils.MessageSendCallBack() {

            @Override

            public void onSuccess() {

            }



            @Override

            public void onError(int code) {



            }

        });



        // The row is marked and its icon disabled right after the send call, without waiting for
        // either send callback.
        currentItem.setIsSendThanks(1);

        thanksIcon.setImageResource(R.mipmap.thanks_off);

        thanksIcon.setClickable(false);



    }



    /**
     * The back button closes the screen; the refresh button shows the loading layout and reloads
     * from page 1.
     */
    private SingleClickListener clickListener = new SingleClickListener() {



        public void onNoDoubleClick(View v) {

            if (v.getId() == R.id.activityBack) {

                finish();

            } else if (v.getId() == R.id.iv_refresh) {

                setLoadingState(true, false);

                currPage = 1;

                loadPage(currPage);



            }

        }



    };



    private void initRecyclerView() {

        adapter = new MessageVCoinAdpter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.recyclerView.setAdapter(adapter);

        setItemClickListener();

    }





    private void initRefresh() {

        RefreshLayoutConfig.setupRefresh(binding.refreshLayout,this);

        binding.refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {

            @Override

            public void onRefreshBegin(boolean b) {

                // The request is issued and refreshComplete is called in the same pass, so the
                // indicator ends as soon as the load starts, not when the response arrives.
                ThreadUtils.runOnUiThread(new Runnable() {

                    @Override

                    public void run() {

                        // b is true for a pull refresh and false for a load-more. Example: with
                        // currPage 2, a load-more asks for page 3, while currPage itself changes
                        // only when showVCoin reads the response.
                        if (b) {

                            loadPage(1);



                        } else {

                            loadPage(currPage+1);



                        }

                        binding.refreshLayout.refreshComplete();

                    }

                });



            }

        });



    }



    /**
     * (true, false) shows the loading layout, (false, true) shows the failure layout, and (false,
     * false) hides the container that holds both.
     */
    private void setLoadingState(boolean isLoading, boolean loadFail) {

        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(isLoading ? View.VISIBLE : View.GONE);

        binding.getRoot().findViewById(R.id.ll_load_failure).setVisibility(loadFail ? View.VISIBLE : View.GONE);

        if (!isLoading && !loadFail) {

            binding.loadingLayout.getRoot().setVisibility(View.GONE);

        } else {

            binding.loadingLayout.getRoot().setVisibility(View.VISIBLE);

        }

    }



    private void loadPage(int page) {

        presenter.loadVCoin(page);



    }



    private void setItemClickListener() {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override

            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

                // Taken from the adapter's full data list by the tapped position.
                currentItem = (MessageVCoinResponse.DataBean) adapter.getData().get(i);

                if (view.getId() == R.id.message_thanks_reply) {

                    // 点击道谢图标

                    thanksIcon = (ImageView)view;

                    if(thanksIcon.getVisibility() == View.VISIBLE) {

                        Drawable.ConstantState mm = thanksIcon.getDrawable().getCurrent().getConstantState();

                        // Compares the icon's current drawable state with the thanks_off image's
                        // state. A match means the row was already thanked, so no request is sent;
                        // otherwise the icon stays clickable and loadPurchase starts the thanks
                        // flow.
                        if (mm == getResources().getDrawable(R.mipmap.thanks_off).getConstantState()) {

                            // 已经是感谢状态

                            thanksIcon.setClickable(false);

                        } else {

                            thanksIcon.setClickable(true);

                            presenter.loadPurchase(currentItem.getId());

                        }

                    }



                }else if (view.getId() == R.id.message_vcoin_user_avatar_img) {

                    // 点击头像

                    if(currentItem.getCanTalk() == 1){

                        // Opens the chat only when the record's canTalk flag is 1, passing the
                        // user's id and nickname to the routed chat screen.
                        ARouter.getInstance().build("/message/ChatActivity")

                                .withInt("userId", currentItem.getToUser().getId())

                                .withString("nickname", currentItem.getToUser().getNickname())

                                .navigation(MessageVCoinActivity.this);

                    }



                }

            }

        });

    }

}
