/*
 * A paged feed of posts for one user id, bigVId, with likes, gifts, voice playback, media preview
 * and a per-post action menu. initData, the retry button and load-more ask DynamicDetailPresenter2
 * for a page. showContentList replaces the list on page 1 and appends later pages, while
 * showRefreshError shows the retry view. A tap on a row's child view sets currentDynamic, and
 * later gift push events add to that post's gift total. The fragment is the DynamicMenuListener of
 * the menu it opens and patches rows by position when the menu reports back. EventBus events
 * reload the feed or update single items.
 */
package com.torribex.vchat.dynamic.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.HomeDynamicAdapter;
import com.torribex.vchat.dynamic.presenter.DynamicDetailPresenter2;
import com.torribex.vchat.dynamic.presenter.DynamicListPresenter;
import com.torribex.vchat.dynamic.view.ContentListView;
import com.torribex.vchat.dynamic.databinding.FragmentHomeDynamicLayoutBinding;
import com.torribex.vchat.dynamic.ui.activity.DynamicMediaPreviewActivity;
import com.torribex.vchat.middleware.event.DynamicOperationEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.util.AudioPlayer;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;
import com.torribex.vchat.middleware.widget.CountDownView;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.sumperNike.SuperLikeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/HomeDynamicFragment")
public class HomeDynamicFragment extends BaseMvpFragment<FragmentHomeDynamicLayoutBinding, DynamicDetailPresenter2> implements ContentListView, BaseQuickAdapter.OnItemChildClickListener, SuperLikeLayout.SuperLikeListener, BaseQuickAdapter.OnItemClickListener, DynamicMenuDialogFragment.DynamicMenuListener {
    /**
     * Set by ARouter inject in createPresenter, and read again from the arguments in initViews.
     */
    @Autowired
    int bigVId;
    private HomeDynamicAdapter adapter;
    /**
     * The last post whose child view was tapped. It stays null until the first such tap.
     */
    private DynamicContentBean currentDynamic;
    /**
     * The last page number reported by the server, starting at 1. Load-more requests page + 1.
     */
    private int page = 1;

    private SingleClickListener refreshClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Retry shows the loading view, hides the failure view and reloads page, which is 1
            // until a response has arrived.
            if (v.getId() == R.id.iv_refresh) {
                binding.loadingViewBinding.llLoading.setVisibility(View.VISIBLE);
                binding.loadingViewBinding.llLoadFailure.setVisibility(View.GONE);
                presenter.loadDynamicContent(bigVId, page);
            }
        }
    };

    /**
     * Opens the menu through its route with this post's fields. backStatus is not passed, so it
     * stays false and share is offered. The tag is the author id.
     */
    private void showMenuDialog(DynamicContentBean contentBean, int position) {
        DynamicUserBean userData = contentBean.getUserBaseData();
        DynamicMenuDialogFragment menuDialogFragment = (DynamicMenuDialogFragment) ARouter.getInstance().build("/dynamic/DynamicMenuDialogFragment")
                .withString("nickname", userData.getNickname())
                .withBoolean("inMyBlack", contentBean.isBlack())
                .withInt("momUserId", userData.getUserId())
                .withInt("momId", contentBean.getMomId())
                .withBoolean("isFocus", contentBean.isFocus())
                .withInt("momLocation", position)
                .withBoolean("isOfficial", contentBean.isOfficial())
                .navigation(context);
        // The listener is set before show, so the menu's callbacks reach removeItem, updateBlack
        // and updateFocus here.
        menuDialogFragment.setListener(this);
        menuDialogFragment.show(getChildFragmentManager(), String.valueOf(userData.getUserId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_dynamic_layout;
    }

    @Override
    protected DynamicDetailPresenter2 createPresenter() {
        ARouter.getInstance().inject(this);
        return new DynamicDetailPresenter2();
    }

    @Override
    protected void initData() {
        presenter.loadDynamicContent(bigVId, page);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Overrides the injected value; an absent key gives 0.
            bigVId = getArguments().getInt("bigVId");
        }
        ViewUtils.playLottie(binding.lavLike, CommonConstants.EffectZipUrls.loveFabulousZip);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_dynamic_recommend, null);
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setFooterView(new CustomFooterLayout(context));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new HomeDynamicAdapter(context);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        binding.sll.setProvider(IconUtils.buildFlashNumberView(context));
        binding.sll.setOnAnimationListener(this);
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Only load-more (isRefresh false) sends a request; a pull-down refresh starts no
                // load. showContentList or showRefreshError ends either one with refreshComplete.
                if (!isRefresh) {
                    presenter.loadDynamicContent(bigVId, page + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
        binding.loadingViewBinding.ivRefresh.setOnClickListener(refreshClickListener);
    }

    @Override
    protected void dispatchVisibility(Boolean isVisibleToUser) {
        super.dispatchVisibility(isVisibleToUser);
        // Stops any voice clip when the fragment is hidden.
        if (!isVisibleToUser) {
            AudioPlayer.INSTANCE.release();
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void showContentList(DynamicContentResponse response) {
        binding.loadingViewBinding.llLoading.setVisibility(View.GONE);
        binding.loadingViewBinding.llLoadFailure.setVisibility(View.GONE);
        // Taken from the response so load-more asks for the next page. Example: after page 2
        // arrives, load-more requests 3.
        page = response.getCurrPage();
        List<DynamicContentBean> list = response.getList();
        // The no-content layout appears only when the first page is empty.
        if (page == 1 && list.size() == 0) {
            binding.layoutNoCom.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoCom.setVisibility(View.GONE);
        }
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            // Later pages go through DynamicListPresenter.removeDuplicates against the rows
            // already shown before being appended.
            DynamicListPresenter.removeDuplicates(adapter.getData(), list);
            adapter.addData(list);
        }

        // On the last page, auto load-more is turned off and the no-more-data footer is shown.
        if (response.isEnd()) {
            //最后一页
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void showRefreshError(String errMsg) {
        binding.loadingViewBinding.llLoading.setVisibility(View.GONE);
        // Shows the failure view, whose retry button reloads through refreshClickListener.
        binding.loadingViewBinding.llLoadFailure.setVisibility(View.VISIBLE);
        binding.refreshLayout.refreshComplete();
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errMsg);
        }
    }

    /**
     * 处理礼物相关信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        // Example: 3 gifts at 20 coins each add 60 to the post's gift total. For a blind box, the
        // price comes from the first blind-box gift while the count still comes from giftData. The
        // product is taken as a long and then cast to int when added.
        PushGiftResponse pushGiftResponse = event.getPushGiftResponse();
        // Other push types are ignored, and so is a gift while no item has been clicked.
        if (pushGiftResponse.getPushType() != 11 || currentDynamic == null) {
            return;
        }
        long giftPrice = 0;
        if (pushGiftResponse.getIsBlindBox() == 0) {
            giftPrice = (long) pushGiftResponse.getGiftData().getDiscountVcoin() * (long) pushGiftResponse.getGiftData().getNums();
        } else {
            giftPrice = (long) pushGiftResponse.getBlindBoxGift().get(0).getGift().getDiscountVcoin() * (long) pushGiftResponse.getGiftData().getNums();
        }
        currentDynamic.setGiftNum(currentDynamic.getGiftNum() + (int) giftPrice);
        // This fragment also receives the posted event in onDynamicOperationEvent, which updates
        // the row through updateItemByEvent.
        EventBus.getDefault().post(new DynamicOperationEvent(currentDynamic.getMomId(), 2, 0, currentDynamic.getGiftNum()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicOperationEvent(EmptyEvent.RefreshBigVHome event) {
        // Reloads page 1, which replaces the whole list in showContentList.
        presenter.loadDynamicContent(bigVId, 1);
    }

    /**
     * 动态操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicOperationEvent(DynamicOperationEvent event) {
        DynamicListPresenter.updateItemByEvent(adapter, event);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HomeDynamicAdapter) {
            // Reads the row from the field adapter; the instanceof check makes sure the tap came
            // from that adapter type.
            currentDynamic = this.adapter.getItem(position);
            DynamicUserBean userData = currentDynamic.getUserBaseData();
            int viewId = view.getId();
            if (viewId == R.id.viewCandyClick) {
                // The like animation runs independently of the if/else chain below.
                binding.sll.startLikeAnimation(userData.getUserId(), view, currentDynamic.getMomId(), position);
            }
            if (viewId == R.id.ivMenu) {
                showMenuDialog(currentDynamic, position);
            } else if (viewId == R.id.ivImage) {
                DynamicMediaPreviewActivity.start(context, currentDynamic, 0);
            } else if (viewId == R.id.tvVoice) {
                // The layout position is offset by the header count. If the row is off screen, no
                // holder is found and the instanceof check skips playback.
                RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForLayoutPosition(position + this.adapter.getHeaderLayoutCount());
                if (holder instanceof BaseViewHolder) {
                    BaseViewHolder baseHolder = (BaseViewHolder) holder;
                    CountDownView countDownView = baseHolder.getView(R.id.tvVoice);
                    MediaBean bean = currentDynamic.getMedia().get(0);
                    LottieAnimationView lottieView = baseHolder.getView(R.id.lavPlay);
                    View voiceIcon = baseHolder.getView(R.id.ivPlayVoice);
                    AudioPlayer player = AudioPlayer.INSTANCE;
                    // Tapping the clip that is already playing stops it. Otherwise any other clip
                    // is released and this one starts.
                    if (player.isPlaying() && player.getAudioPath().equals(bean.getUrl())) {
                        player.release();
                    } else {
                        player.release();
                        player.play(bean.getUrl(),
                                new Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer) {
                                        // The first callback starts the countdown and animation
                                        // and selects the icon. The second resets the countdown to
                                        // the full duration, rewinds the animation and deselects
                                        // the icon.
                                        countDownView.start(bean.getDuration());
                                        lottieView.playAnimation();
                                        voiceIcon.setSelected(true);
                                        return null;
                                    }
                                }, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        countDownView.setCurrentTime(bean.getDuration());
                                        lottieView.pauseAnimation();
                                        lottieView.setProgress(0f);
                                        voiceIcon.setSelected(false);
                                        return null;
                                    }
                                });
                    }

                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HomeDynamicAdapter) {
            DynamicContentBean item = this.adapter.getItem(position);
        }
    }

    @Override
    public void requestGift(int homeUserId, int momId, int momLocation) {
        presenter.sendGift(homeUserId, momId, momLocation);
    }

    @Override
    public void updateListCounts(int position, int giftNums) {
        // Marks the post as gifted by the user, adds giftNums to its total and redraws the whole
        // list.
        DynamicContentBean item = adapter.getItem(position);
        item.setMyGift(true);
        item.setGiftNum(item.getGiftNum() + giftNums);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errMsg);
        }
    }

    @Override
    public void showToast(String msg) {
        binding.sll.showTip(context, msg);
    }

    @Override
    public void removeItem(int position) {
        // The position is the momLocation captured when the menu was opened.
        adapter.removeAt(position);
    }

    @Override
    public void updateBlack(boolean enabled, int position) {
        // Only changes the bean and sends no adapter notify, so the row shows the new state the
        // next time it is bound.
        DynamicContentBean bean = adapter.getItem(position);
        bean.setBlack(enabled);
    }

    @Override
    public void updateFocus(boolean enabled, int position) {
        DynamicContentBean contentBean = adapter.getItem(position);
        contentBean.setFocus(enabled);
    }
}
